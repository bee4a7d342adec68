/*
 * Defines the three roles of the company list screen: search and delete. The view calls the
 * presenter, and the presenter calls the model with the view and a callback. Results come back
 * through the view's callbacks. A delete reports an Integer that the list screen treats as success
 * only when it is 1.
 */
package me.valriria.jana.ui.manage_company.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface CompanySearchContract {

    interface Model extends BaseModel {

        void searchCompany(PostCompanySearchBean bean, BaseView baseView, RequestCallBack requestCallBack);

        void deleteCompany(Map<String, String> uid, BaseView baseView, RequestCallBack requestCallBack);
    }

    interface View extends BaseView {

        void onSearchCompanySuccess(List<Company> companyList);

        /**
         * The search got no answer (a network or server error).
         */
        void onSearchCompanyFail();

        void onDeleteCompanySuccess(Integer i);
    }

    interface Presenter extends BasePresenter<View> {
        void searchCompany(PostCompanySearchBean bean);

        void deleteCompany(Map<String, String> uid);
    }

}
