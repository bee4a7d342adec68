/*
 * Defines the three roles for submitting one piece of evidence. The presenter takes a description
 * and a photo string. The model sends them as a field map with a view and callback, and the view
 * receives the integer from a successful response.
 */
package me.valriria.jana.ui.manage_evidence.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.rxhttp.RequestCallBack;

/**
 * 编辑证据
 */
public interface CEditingEvidenceContract {
    interface View extends BaseView {
        void onInsertEvidenceSuccess(Integer integer);
    }

    interface Model extends BaseModel {
        void insertEvidence(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);
    }

    interface Presenter extends BasePresenter<View> {
        void insertEvidence(String des, String photo);
    }
}
