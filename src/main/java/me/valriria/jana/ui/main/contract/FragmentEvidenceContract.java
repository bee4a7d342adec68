/*
 * Declares the evidence list contract: the Presenter turns a page index into request fields, the
 * Model fetches the list, and the View gets either the items or a bare failure signal.
 */
package me.valriria.jana.ui.main.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface FragmentEvidenceContract {

    interface View extends BaseView {
        void getEvidenceSuccess(List<EvidenceBean> evidence);
        void getEvidenceError();
    }


    interface Model extends BaseModel {

        void getEvidence(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Only the page index is supplied here; the presenter fixes the page size itself.
         */
        void getEvidence(int pageIndex);
    }
}
