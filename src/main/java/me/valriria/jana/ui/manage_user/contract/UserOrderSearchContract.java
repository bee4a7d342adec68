/*
 * Fetches an order preview list for a user search: the presenter hands the search bean to the
 * model together with the view and its own callback, and forwards the resulting list to the view.
 */
package me.valriria.jana.ui.manage_user.contract;

import java.util.List;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrder;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface UserOrderSearchContract {

    interface Model extends BaseModel {
        void searchUserOrder(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack);
    }

    interface View extends BaseView {
        /**
         * Gets the list unchanged from the presenter's success callback.
         */
        void onSearchUserOrderSuccess(List<UserOrder> list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取订单预览
         */
        void searchUserOrder(PostUserSearchBean postUserSearchBean);
    }

}
