/*
 * Sends the cook editor's three requests: each method builds the matching retrofitHelper call from
 * the given parameter map and hands it to a request-config method of the base model, together with
 * the view and the callback. The city list uses the list variant; insert and update use the object
 * variant.
 */
package me.valriria.jana.ui.manage_cooker.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerEditorContract;

public class CookerAddModel extends IBaseModel implements CookerEditorContract.Model {

    @Override
    public void citylist(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.citylist(params), iBaseView, requestCallBack, true);
    }

    @Override
    public void insert(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack) {
        setObservableObjectRequestConfig(retrofitHelper.cooker_insert(params), iBaseView, requestCallBack, true);
    }

    @Override
    public void update(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack) {
        setObservableObjectRequestConfig(retrofitHelper.cookerUpdate(params), iBaseView, requestCallBack, true);
    }
}
