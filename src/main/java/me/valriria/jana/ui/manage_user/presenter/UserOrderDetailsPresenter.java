/*
 * Loads a user's order details: the view calls getUserOrderDetails with a search bean, the
 * factory-supplied model sends it, and the success callback closes the view's dialog and then
 * passes the list on.
 */
package me.valriria.jana.ui.manage_user.presenter;

import java.util.List;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrderDetail;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserOrderDetailsContract;

public class UserOrderDetailsPresenter extends IBasePresenter<UserOrderDetailsContract.View> implements UserOrderDetailsContract.Presenter {

    /**
     * Taken from the model factory when the presenter is created and reused by each request and by
     * dispose.
     */
    private UserOrderDetailsContract.Model userOrderDetailModel = ModelFactory.getInstance().getUserOrderDetail();


    @Override
    public void dispose() {
        if (null != userOrderDetailModel) userOrderDetailModel.dispose();
    }

    @Override
    public void getUserOrderDetails(PostUserSearchBean postUserSearchBean) {
        userOrderDetailModel.getUserOrderDetails(postUserSearchBean, mView, new RetrofitRequestCallBack<List<UserOrderDetail>>() {
            @Override
            public void successRequest(List<UserOrderDetail> userOrderDetailList) {

                // The dialog is hidden before the list is delivered, so the view handles the list
                // with the dialog already closed.
                mView.hideDialog();
                mView.onUserOrderDetailsSuccess(userOrderDetailList);
            }
        });
    }

}
