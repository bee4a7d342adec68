/*
 * Presenter that loads evidence for one month. It sends the month under the key "month", receives
 * a list of EvidenceBean groups, flattens the Evidence items from every group into one list, and
 * hands that list to the view; dispose forwards to the model.
 */
package me.valriria.jana.ui.manage_evidence.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Evidence;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_evidence.contract.ViewEvidenceContract;

/**
 * 查看证据：按月份取证据列表
 */
public class ViewEvidencePresenter extends IBasePresenter<ViewEvidenceContract.View> implements ViewEvidenceContract.Presenter {
    private ViewEvidenceContract.Model viewEvidenceModel = ModelFactory.getInstance().getViewEvidenceContract();

    @Override
    public void dispose() {
        if (viewEvidenceModel != null) {
            viewEvidenceModel.dispose();
        }
    }

    @Override
    public void getEvidenceShow(String month) {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        viewEvidenceModel.getEvidenceShow(map, mView, new RetrofitRequestCallBack<List<EvidenceBean>>() {
            @Override
            public void successRequest(List<EvidenceBean> backData) {
                // Each EvidenceBean carries its own Evidence list, and the groups are concatenated
                // in response order. For example, two groups holding 2 and 3 items give one list
                // of 5. An empty response still reaches the view as an empty list.
                List<Evidence> evidences = new ArrayList<>();
                for (EvidenceBean bean : backData) {
                    evidences.addAll(bean.getEvidences());
                }
                mView.getEvidenceShow(evidences);
            }
        });
    }
}
