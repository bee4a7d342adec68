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
    private CompanySearchContract.Model shopSearchModel = ModelFactory.getInstance().getCompanySearchModel();

    @Override
    public void dispose() {
        // Releases the model's requests when the presenter is disposed.
        if (shopSearchModel != null) {
            shopSearchModel.dispose();
        }
    }

    @Override
    public void searchCompany(PostCompanySearchBean bean) {
        // Only success is handled here. Each result is forwarded to the view unchanged, including
        // a null or empty list.
        shopSearchModel.searchCompany(bean, mView, new RetrofitRequestCallBack<List<Company>>() {
            @Override
            public void successRequest(List<Company> companyList) {
                mView.onSearchCompanySuccess(companyList);
            }
        });
    }

    @Override
    public void deleteCompany(Map<String, String> uid) {
        shopSearchModel.deleteCompany(uid, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                mView.onDeleteCompanySuccess(i);
            }
        });
    }

}
