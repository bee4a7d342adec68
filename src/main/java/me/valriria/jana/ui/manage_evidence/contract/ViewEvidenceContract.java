/*
 * Defines the three roles for listing evidence by month. The presenter receives a month string.
 * The model issues the request from a field map, and the view is handed one flat list of Evidence
 * items rather than the grouped response.
 */
package me.valriria.jana.ui.manage_evidence.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Evidence;
import me.valriria.jana.http.rxhttp.RequestCallBack;

/**
 * 查看证据
 */
public interface ViewEvidenceContract {
    interface View extends BaseView {
        void getEvidenceShow(List<Evidence> evidencesList);
    }

    interface Model extends BaseModel {
        void getEvidenceShow(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);
    }

    interface Presenter extends BasePresenter<View> {
        void getEvidenceShow(String month);
    }
}
