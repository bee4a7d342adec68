/*
 * Sends a Retrofit request for WeChat login, showing a progress dialog on the supplied view while
 * it runs and passing the parsed reply to a listener. The Call fields hold the requests so dispose
 * can cancel them when the caller is done.
 */
package me.valriria.jana.wxapi;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.LoginWxEntity;
import me.valriria.jana.bean.LoginWxUserInfo;
import me.valriria.jana.http.rxhttp.RetrofitHelper;
import me.valriria.jana.other.interfaces.OnLoginExRequestEntityListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WxLoginHttpRequestUtils {
    private Call<LoginWxEntity> accessTokenCall;
    private Call<LoginWxUserInfo> loginWxUserInfoCall;
    protected RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();

    public void dispose() {
        // The null checks let dispose run before any request has been set.
        if (accessTokenCall != null)
            accessTokenCall.cancel();
        if (loginWxUserInfoCall != null)
            loginWxUserInfoCall.cancel();
    }


    public void getAccess_token(String code, final BaseView view, final OnLoginExRequestEntityListener onLoginExRequestEntityListener) {
        // The dialog is shown only for a resumed view, and errors from showing it are printed so
        // the request still proceeds.
        if (view.isResume()) {
            try {
                view.showDialog("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            accessTokenCall.enqueue(new Callback<LoginWxEntity>() {
                @Override
                public void onResponse(Call<LoginWxEntity> call, Response<LoginWxEntity> response) {
                    if (onLoginExRequestEntityListener != null) {
                        // Retrofit gives a null body for unsuccessful HTTP statuses, so the
                        // listener may receive null.
                        onLoginExRequestEntityListener.result(response.body());
                    }
                    view.hideDialog();
                }

                @Override
                public void onFailure(Call<LoginWxEntity> call, Throwable t) {
                    // Failures skip the listener, and the user sees the throwable's text as a
                    // toast.
                    view.hideDialog();
                    view.showToast(t.toString());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
