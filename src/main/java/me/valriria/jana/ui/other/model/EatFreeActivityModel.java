/*
 * Hands each Retrofit request from retrofitHelper to the IBaseModel setup that fits the reply. A
 * list reply goes to the list setup and a single-object reply to the object setup.
 */
package me.valriria.jana.ui.other.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.ApplyPostBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.other.contract.EatFreeActivityContract;

public class EatFreeActivityModel extends IBaseModel implements EatFreeActivityContract.Model {

    @Override
    public void getApplyList(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        // Uses the list variant because the presenter's callback expects a List<ApplyBean>; the
        // trailing true is passed unchanged to the base setup.
        setFlowAbleListRequestConfig(retrofitHelper.getApplyList(map), baseView, requestCallBack, true);
    }

    @Override
    public void applyFreeEat(ApplyPostBean applyPostBean, BaseView baseView, RequestCallBack requestCallBack) {
        // The object variant matches the single Integer the presenter's callback expects.
        setFlowAbleObjectRequestConfig(retrofitHelper.applyFreeEat(applyPostBean), baseView, requestCallBack, true);
    }
}
