/*
 * Declares the three roles of the code-based login screen. The Presenter is driven by the screen
 * with a phone number, and with a code for checking. The Model takes a prepared parameter map plus
 * the view and a callback. The View receives each result. The presenter turns user input into
 * maps, calls the matching Model method, and answers through the View.
 */
package me.valriria.jana.ui.login.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface VerifyCodeLoginContact {
    interface Presenter extends BasePresenter<View> {
        void getVerifyCode(String phone);

        void verifyCodeLogin(String phone, String verifyCode);

        void getLogin(String phone);
    }

    interface View extends BaseView {
        void getVerifyCodeSuccess(String verifyCode);

        void verifyCodeLoginSuccess(Boolean flag);

        void getLoginSuccess(User user);

        /**
         * Receives the server's error code from a failed login; VerifyCodeLoginPresenter calls it
         * only when that code is -2, after it has shown a toast with the error message.
         */
        void getLoginError(int code);
    }

    interface Model extends BaseModel {
        void getVerifyCode(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void verifyCodeLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);
    }
}
