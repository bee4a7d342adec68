/*
 * Model for the evidence insert request. The field map goes to retrofitHelper.evidence_insert, and
 * that request is handed to setFlowAbleObjectRequestConfig from IBaseModel together with the view
 * and callback that receive the result.
 */
package me.valriria.jana.ui.manage_evidence.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_evidence.contract.CEditingEvidenceContract;

public class IEditingEvidenceModel extends IBaseModel implements CEditingEvidenceContract.Model {
    @Override
    public void insertEvidence(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.evidence_insert(fieldMap), baseView, callBack, true);
    }
}
