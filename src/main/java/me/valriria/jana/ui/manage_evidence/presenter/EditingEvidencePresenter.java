/*
 * Presenter for evidence submission. It packs the description and photo string into a map, passes
 * the map to the model obtained from ModelFactory, and forwards the integer from a successful
 * response to the view; dispose passes the release on to that model.
 */
package me.valriria.jana.ui.manage_evidence.presenter;

import java.util.HashMap;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_evidence.contract.CEditingEvidenceContract;

public class EditingEvidencePresenter extends IBasePresenter<CEditingEvidenceContract.View> implements CEditingEvidenceContract.Presenter {

    private CEditingEvidenceContract.Model editingEvidenceModel = ModelFactory.getInstance().getEditingEvidenceContract();

    @Override
    public void dispose() {
        // The model comes from a factory call at field initialisation, so the check keeps dispose
        // from throwing if that call yielded null.
        if (editingEvidenceModel != null) {
            editingEvidenceModel.dispose();
        }
    }

    @Override
    public void insertEvidence(String des, String photo) {
        // Keys "des" and "photo" are the field names sent with the request; photo is expected as
        // one comma-joined string of URLs.
        Map<String, String> map = new HashMap<>();
        map.put("des", des);
        map.put("photo", photo);
        // Only successRequest is overridden, so any other outcome is handled by
        // RetrofitRequestCallBack itself; mView is passed so the model can report through the
        // view.
        editingEvidenceModel.insertEvidence(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer integer) {
                mView.onInsertEvidenceSuccess(integer);
            }
        });
    }
}
