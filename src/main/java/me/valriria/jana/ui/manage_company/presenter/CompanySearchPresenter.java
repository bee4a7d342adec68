package me.valriria.jana.ui.manage_company.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_company.contract.CompanySearchContract;

public class CompanySearchPresenter extends IBasePresenter<CompanySearchContract.View> implements CompanySearchContract.Presenter {
    /**
     * The model is taken from ModelFactory when the presenter is constructed.
     */
    private CompanySearchContract.Model companySearchModel = ModelFactory.getInstance().getCompanySearchModel();

    @Override
    public void dispose() {
        // Releases the model's requests when the presenter is disposed.
        if (companySearchModel != null) {
            companySearchModel.dispose();
        }
    }

    @Override
    public void searchCompany(PostCompanySearchBean bean) {
        // Each result is forwarded to the view unchanged, including a null or empty list, and so
        // is a search that ends without one.
        companySearchModel.searchCompany(bean, mView, new RetrofitRequestCallBack<List<Company>>() {
            private boolean answered;

            @Override
            public void successRequest(List<Company> companyList) {
                answered = true;
                mView.onSearchCompanySuccess(companyList);
            }

            @Override
            public void onFinish() {
                // A failed request ends with no answer: the view ends its refresh or load-more.
                if (!answered) {
                    mView.onSearchCompanyFail();
                }
            }
        });
    }

    @Override
    public void deleteCompany(Map<String, String> uid) {
        companySearchModel.deleteCompany(uid, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                mView.onDeleteCompanySuccess(i);
            }
        });
    }

}
