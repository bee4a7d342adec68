/*
 * Supplies the welcome screen's single model call, login by phone. It passes retrofitHelper's
 * login request for the given map, with the view and callback, to the inherited
 * setFlowAbleObjectRequestConfig, the same way the other login models do.
 */
package me.valriria.jana.ui.login.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.login.contract.WelcomeContact;

public class WelcomeModel extends IBaseModel implements WelcomeContact.Model {
    @Override
    public void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.login(map), baseView, requestCallBack,true);
    }
}
