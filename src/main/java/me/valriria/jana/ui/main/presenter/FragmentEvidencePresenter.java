/*
 * Loads evidence pages for the evidence fragment. getEvidence builds the paging fields and asks
 * the model from ModelFactory to fetch them, then forwards either the list or a failure signal to
 * the attached view. dispose passes through to the model's dispose.
 */
package me.valriria.jana.ui.main.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.main.contract.FragmentEvidenceContract;

public class FragmentEvidencePresenter extends IBasePresenter<FragmentEvidenceContract.View> implements FragmentEvidenceContract.Presenter {
    /**
     * The model is taken from the shared ModelFactory when the presenter is built; dispose checks
     * it for null before forwarding.
     */
    private FragmentEvidenceContract.Model evidenceModel = ModelFactory.getInstance().getFragmentEvidenceModel();

    @Override
    public void dispose() {
        if (evidenceModel != null) {
            evidenceModel.dispose();
        }
    }

    @Override
    public void getEvidence(int pageIndex) {
        Map<String,String> map=new HashMap<>();
        // Page numbers are sent as decimal strings, so page 2 becomes "2", and every request asks
        // for a fixed size of "100".
        map.put("pageIndex", pageIndex+"");
        map.put("pageSize", 100+"");
        // Only code errors are overridden to reach the view; other failure paths are left to the
        // RetrofitRequestCallBack base class.
        evidenceModel.getEvidence(map, mView, new RetrofitRequestCallBack<List<EvidenceBean>>() {

            @Override
            public void successRequest(List<EvidenceBean> backData) {
                mView.getEvidenceSuccess(backData);
            }


            @Override
            public void onCodeError(ApiException exception) {
                // Code errors also tell the fragment that the load failed.
                super.onCodeError(exception);
                mView.getEvidenceError();

            }
        });

    }
}
