/*
 * Implements the socialize Model by mapping each request to one Retrofit call on the inherited
 * retrofitHelper and handing it, with the view and the callback, to the request setup inherited
 * from IBaseModel. No method here transforms data, and results reach the presenter only through
 * the callback it supplies.
 */
package me.valriria.jana.ui.main.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.GenOrderRequest;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.main.contract.CSocializeContract;

public class ISocializeModel extends IBaseModel implements CSocializeContract.Model {
    @Override
    public void getHeaderlist(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        // This is the same header-list endpoint the main screen's model uses.
        setFlowAbleListRequestConfig(retrofitHelper.cooker_headerlist(fieldMap), baseView, callBack, true);
    }

    @Override
    public void getLoadMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.menu_loadmenus(fieldMap), baseView, callBack, true);
    }

    @Override
    public void getInserts(GenOrderRequest genOrderRequest, BaseView baseView, RequestCallBack callBack) {
        // The order request object goes straight to the Retrofit call instead of being flattened
        // into a map.
        setFlowAbleObjectRequestConfig(retrofitHelper.immenu_inserts(genOrderRequest), baseView, callBack, true);
    }

    @Override
    public void getCharge(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.order_charge(fieldMap), baseView, callBack, true);
    }

    @Override
    public void getCheckAlipay(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.order_checkAlipay(fieldMap), baseView, callBack, true);
    }

    @Override
    public void loadByWeek(Map<String, String> parameters, BaseView baseView, RequestCallBack callBack) {
        // Weekly menus and the header list use the list setup; the other four calls use the object
        // form because each returns a single value.
        setFlowAbleListRequestConfig(retrofitHelper.menu_loadbyweek(parameters), baseView, callBack, true);
    }
}
