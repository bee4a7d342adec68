/*
 * Contract for the welcome screen's login-by-phone step: the Presenter builds a parameter map from
 * the phone number and hands it to the Model with the View and a callback, and a successful User
 * comes back through View.getLoginSuccess.
 */
package me.valriria.jana.ui.login.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface WelcomeContact {
    interface Presenter extends BasePresenter<WelcomeContact.View> {
        void getLogin(String phone);
    }

    interface View extends BaseView {
        void getLoginSuccess(User user);
    }

    interface Model extends BaseModel {
        void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);
    }
}
