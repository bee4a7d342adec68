/*
 * Implements the evidence Model by handing the evidence-list Retrofit call, the view and the
 * callback to the list request setup inherited from IBaseModel.
 */
package me.valriria.jana.ui.main.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.main.contract.FragmentEvidenceContract;

public class FragmentEvidenceModel extends IBaseModel implements FragmentEvidenceContract.Model {
    @Override
    public void getEvidence(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        // The list variant matches the List of EvidenceBean that the presenter's callback is typed
        // for.
        setFlowAbleListRequestConfig(retrofitHelper.getEvidenceList(fieldMap), baseView, callBack, true);
    }
}
