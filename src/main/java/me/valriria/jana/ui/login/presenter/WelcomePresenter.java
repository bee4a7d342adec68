/*
 * Fetches the User for a phone number on the welcome screen. getLogin builds a one-entry map and
 * calls the model taken from ModelFactory in the constructor. A successful User is passed to
 * View.getLoginSuccess, and dispose releases that model.
 */
package me.valriria.jana.ui.login.presenter;

import java.util.HashMap;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.login.contract.WelcomeContact;

public class WelcomePresenter extends IBasePresenter<WelcomeContact.View> implements WelcomeContact.Presenter {

    private WelcomeContact.Model welcomeModel;

    public WelcomePresenter() {
        welcomeModel = ModelFactory.getInstance().getWelcomeModel();
    }

    @Override
    public void dispose() {
        if (welcomeModel != null) {
            welcomeModel.dispose();
        }
    }

    @Override
    public void getLogin(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        welcomeModel.getLogin(map, mView, new RetrofitRequestCallBack<User>() {

            @Override
            public void successRequest(User user) {
                mView.getLoginSuccess(user);
            }

            @Override
            public void onCodeError(ApiException e) {
                // Unlike the other login presenters, no error code is forwarded to the view, since
                // WelcomeContact.View has no error method; after the inherited handling, the user
                // only sees the toast.
                super.onCodeError(e);
                mView.showToast(e.getMessage());
            }
        });
    }
}
