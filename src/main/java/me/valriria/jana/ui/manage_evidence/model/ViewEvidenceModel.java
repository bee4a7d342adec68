/*
 * Model for the evidence list request. The field map goes to retrofitHelper.getEvidenceList, and
 * the request is handed to setFlowAbleListRequestConfig from IBaseModel, which reports through the
 * given view and callback.
 */
package me.valriria.jana.ui.manage_evidence.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_evidence.contract.ViewEvidenceContract;

public class ViewEvidenceModel extends IBaseModel implements ViewEvidenceContract.Model {
    @Override
    public void getEvidenceShow(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleListRequestConfig(retrofitHelper.getEvidenceList(fieldMap), baseView, callBack, true);
    }
}
