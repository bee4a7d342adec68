/*
 * Links EatFreeActivityContract's view to its model. The constructor takes the model from
 * ModelFactory, and dispose() releases it. Each view request is forwarded to the model with mView
 * and an anonymous RetrofitRequestCallBack, whose success method passes the result straight back
 * to the view.
 */
package me.valriria.jana.ui.other.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.ApplyBean;
import me.valriria.jana.bean.ApplyPostBean;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.other.contract.EatFreeActivityContract;

public class EatFreeActivityPresenter extends IBasePresenter<EatFreeActivityContract.View> implements EatFreeActivityContract.Presenter {

    private EatFreeActivityContract.Model eatFreeModel;

    public EatFreeActivityPresenter() {
        eatFreeModel = ModelFactory.getInstance().getEatFreeActivityModel();
    }

    @Override
    public void dispose() {
        // The null check lets dispose run even if the factory returned no model.
        if (eatFreeModel != null) {
            eatFreeModel.dispose();
        }
    }


    @Override
    public void getApplyList() {
        // The list request sends no parameters, so the map stays empty.
        Map<String, String> stringMap = new HashMap<>();
        eatFreeModel.getApplyList(stringMap, mView, new RetrofitRequestCallBack<List<ApplyBean>>() {
            @Override
            public void successRequest(List<ApplyBean> applyFreeEatBeans) {
                mView.getApplyListSuccess(applyFreeEatBeans);
            }

            @Override
            public void onCodeError(ApiException e) {
                // The base handling runs first; after it, getApplyListError is the only failure
                // this presenter reports to the view.
                super.onCodeError(e);
                mView.getApplyListError();
            }
        });
    }

    @Override
    public void applyFreeEat(ApplyPostBean applyPostBean) {
        eatFreeModel.applyFreeEat(applyPostBean, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer applyResult) {
                // The server's Integer reaches the view unchanged.
                mView.applyFreeEatResult(applyResult);
            }

            @Override
            public void onCodeError(ApiException e) {
                // A code error on an application gets only the base handling, and the view
                // receives no call.
                super.onCodeError(e);
            }
        });
    }

}
