/*
 * Implements the contact-address model by forwarding each call to request setup inherited from
 * IBaseModel. Each of the four methods asks retrofitHelper for the request matching its operation
 * (register, login, mobile lookup, user update) and passes the caller's map unchanged. It then
 * hands that request, the view and the callback to setFlowAbleObjectRequestConfig, always with the
 * flag set to true.
 */
package me.valriria.jana.ui.login.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.login.contract.ContactAddressContract;

public class ContactAddressModel extends IBaseModel implements ContactAddressContract.Model {

    @Override
    public void getRegist(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        // The map is built by ContactAddressPresenter; this class adds no keys and does no checks,
        // so the map's entries, nulls included, reach retrofitHelper as they are.
        setFlowAbleObjectRequestConfig(retrofitHelper.regist(map) , baseView , requestCallBack , true);
    }

    @Override
    public void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.login(map) , baseView , requestCallBack , true);
    }

    @Override
    public void getMobile(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.user_getmobile(map) , baseView , requestCallBack , true);
    }

    @Override
    public void getUpdate(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.user_update(map) , baseView , requestCallBack , true);
    }

}
