/*
 * Drives the code-based login screen: it sends the phone for a verification code, submits phone
 * and code for checking, and fetches the User by phone. Each method builds its own parameter map,
 * calls the matching model method with mView and a callback, and reports success through the View.
 * Only getLogin also reports error codes. The methods share no state apart from the model and
 * mView, so the screen decides the order in which they are called.
 */
package me.valriria.jana.ui.login.presenter;

import java.util.HashMap;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.login.contract.VerifyCodeLoginContact;

public class VerifyCodeLoginPresenter extends IBasePresenter<VerifyCodeLoginContact.View> implements VerifyCodeLoginContact.Presenter {

    /**
     * Fetched from ModelFactory when the presenter is constructed, since this is a field
     * initializer; dispose releases it.
     */
    private VerifyCodeLoginContact.Model verifyCodeLoginModel = ModelFactory.getInstance().verifyCodeLogin();

    @Override
    public void dispose() {
        if (verifyCodeLoginModel != null)
            verifyCodeLoginModel.dispose();
    }

    @Override
    public void getVerifyCode(String phone) {
        Map<String, String> map = new HashMap<>();
        // The phone number is the map's only entry; the code string from the response goes
        // straight to getVerifyCodeSuccess.
        map.put(" ", phone);
        verifyCodeLoginModel.getVerifyCode(map, mView, new RetrofitRequestCallBack<String>() {
            @Override
            public void successRequest(String verifyCode) {
                mView.getVerifyCodeSuccess(verifyCode);
            }
        });
    }

    @Override
    public void verifyCodeLogin(String phoneNumber, String verifyCode) {
        Map<String, String> map = new HashMap<>();
        // This request uses the keys phoneNumber and code, unlike getLogin below, which sends the
        // number under phone.
        map.put("phoneNumber", phoneNumber);
        map.put("code", verifyCode);
        verifyCodeLoginModel.verifyCodeLogin(map, mView, new RetrofitRequestCallBack<Boolean>() {
            @Override
            public void successRequest(Boolean flag) {
                mView.verifyCodeLoginSuccess(flag);
            }
        });
    }

    @Override
    public void getLogin(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        verifyCodeLoginModel.getLogin(map, mView, new RetrofitRequestCallBack<User>() {

            @Override
            public void successRequest(User user) {
                mView.getLoginSuccess(user);
            }

            @Override
            public void onCodeError(ApiException e) {
                super.onCodeError(e);
                mView.showToast(e.getMessage());
                // Code -2 is forwarded to the view in addition to the toast; every other code
                // stops after the toast, matching ContactAddressPresenter.getLogin.
                if (e.getCode() == -2) {
                    mView.getLoginError(e.getCode());
                }
            }
        });
    }
}
