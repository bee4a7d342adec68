/*
 * Sends company inserts and updates for the editor screen. Each method hands the matching request
 * from the shared retrofitHelper to the base model's object-result setup, along with the view and
 * the callback, so the reply reaches the caller's callback.
 */
package me.valriria.jana.ui.manage_company.model;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.ui.manage_company.model.CompanyPostBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_company.contract.CompanyEditorActivityContract;

public class AddCompanyActivityModel extends IBaseModel implements CompanyEditorActivityContract.Model {

    @Override
    public void insert(CompanyPostBean bean, BaseView baseView, RequestCallBack requestCallBack) {
        // Uses the object variant because an insert or update answers with a single value, not a
        // list.
        setFlowAbleObjectRequestConfig(retrofitHelper.companyInsert(bean), baseView, requestCallBack, true);
    }

    @Override
    public void update(CompanyPostBean bean, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.companyUpdate(bean), baseView, requestCallBack, true);
    }
}
