/*
 * Runs the cook list's search and delete. Each call forwards its input to the search model with
 * mView and a new callback that turns the reply into a view callback. dispose releases the model.
 */
package me.valriria.jana.ui.manage_cooker.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerSearchContract;

public class CookerSearchPresenter extends IBasePresenter<CookerSearchContract.View> implements CookerSearchContract.Presenter {
    private CookerSearchContract.Model cookerSearchModel;

    public CookerSearchPresenter() {
        // The model comes from the shared ModelFactory at construction.
        cookerSearchModel = ModelFactory.getInstance().getCookerSearchModel();
    }

    @Override
    public void dispose() {
        if (cookerSearchModel != null)
            cookerSearchModel.dispose();
    }

    @Override
    public void searchCooker(PostCookerSearchBean postCookerSearchBean) {
        cookerSearchModel.searchCooker(postCookerSearchBean, mView, new RetrofitRequestCallBack<List<Cooker>>() {
            // Kept per request, because each search builds a new callback. It records whether
            // successRequest ran, so onFinish can tell an answered search from one that ended
            // without a reply.
            private boolean answered;

            @Override
            public void successRequest(List<Cooker> cookerList) {
                answered = true;
                mView.onSearchCookerSuccess(cookerList);
            }

            @Override
            public void onFinish() {
                // A failed request ends with no answer: the view ends its refresh or load-more.
                if (!answered) {
                    mView.onSearchCookerFail();
                }
            }
        });
    }

    @Override
    public void deleteCooker(Map<String, String> params) {
        cookerSearchModel.deleteCooker(params, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer result) {
                // The delete reply is passed through unchanged; no view method here is called on a
                // failed delete.
                mView.onDeleteCookerSuccess(result);
            }
        });
    }

}
