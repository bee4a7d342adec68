/*
 * Sends company searches and deletes for the list screen. Each method wraps the matching
 * retrofitHelper request through the base model's setup, so the caller's callback receives the
 * reply.
 */
package me.valriria.jana.ui.manage_company.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_company.contract.CompanySearchContract;

public class CompanySearchModel extends IBaseModel implements CompanySearchContract.Model {

    @Override
    public void searchCompany(PostCompanySearchBean bean, BaseView baseView, RequestCallBack requestCallBack) {
        // Uses the list variant because the presenter's search callback expects a List of Company.
        setFlowAbleListRequestConfig(retrofitHelper.companySearch(bean), baseView, requestCallBack, true);
    }

    @Override
    public void deleteCompany(Map<String, String> uid, BaseView baseView, RequestCallBack requestCallBack) {
        // The map holds the delete key built by the list screen and is passed through unchanged.
        setFlowAbleObjectRequestConfig(retrofitHelper.companyDelete(uid), baseView, requestCallBack, true);
    }
}
