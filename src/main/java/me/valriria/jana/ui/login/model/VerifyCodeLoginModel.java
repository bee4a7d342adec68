/*
 * Carries out the three network calls of the code-based login: sending a code, checking a code,
 * and fetching the user by phone. Each method maps to one retrofitHelper request and passes it,
 * with the view and callback, to the inherited setFlowAbleObjectRequestConfig; results come back
 * only through the callback.
 */
package me.valriria.jana.ui.login.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.login.contract.VerifyCodeLoginContact;

public class VerifyCodeLoginModel extends IBaseModel implements VerifyCodeLoginContact.Model {
    @Override
    public void getVerifyCode(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        // Nothing is returned here; VerifyCodeLoginPresenter receives the code string through the
        // callback it passes in.
        setFlowAbleObjectRequestConfig(retrofitHelper.getVerifyCode(map), baseView, requestCallBack,true);
    }

    @Override
    public void verifyCodeLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.verifyCodeLogin(map), baseView, requestCallBack,true);
    }

    @Override
    public void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.login(map), baseView, requestCallBack,true);
    }
}
