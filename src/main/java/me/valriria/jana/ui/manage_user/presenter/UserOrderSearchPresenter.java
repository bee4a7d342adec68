/*
 * Searches user orders: the view passes a search bean, the factory-supplied model sends it with
 * the view and a fresh callback, and on success the list goes straight back to the view.
 */
package me.valriria.jana.ui.manage_user.presenter;

import java.util.List;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrder;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserOrderSearchContract;

public class UserOrderSearchPresenter extends IBasePresenter<UserOrderSearchContract.View> implements UserOrderSearchContract.Presenter {

    /**
     * Obtained from the model factory once, at construction; dispose only touches it when it is
     * non-null.
     */
    private UserOrderSearchContract.Model userOrderSearchModel = ModelFactory.getInstance().getUserOrderSearchModel();


    @Override
    public void dispose() {
        if (null != userOrderSearchModel) userOrderSearchModel.dispose();
    }

    @Override
    public void searchUserOrder(PostUserSearchBean postUserSearchBean) {
        userOrderSearchModel.searchUserOrder(postUserSearchBean, mView, new RetrofitRequestCallBack<List<UserOrder>>() {
            @Override
            public void successRequest(List<UserOrder> userOrderList) {
                // Forwards the list untouched, with no dialog handling here, unlike the order
                // details presenter.
                mView.onSearchUserOrderSuccess(userOrderList);
            }
        });
    }
}
