/*
 * Sends a cook update: the parameter map goes unchanged into retrofitHelper's cookerUpdate call,
 * which is passed with the view and the callback to the base model's flowable object request
 * setup.
 */
package me.valriria.jana.ui.manage_cooker.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerUpdateContract;

public class CookerUpdateModel extends IBaseModel implements CookerUpdateContract.Model {

    @Override
    public void updateCooker(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.cookerUpdate(params), iBaseView, requestCallBack, true);
    }
}
