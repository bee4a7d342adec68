/*
 * Loads the order details for a user search: the presenter takes a search bean, the model sends it
 * with the view and a callback, and the view gets the list the callback yields.
 */
package me.valriria.jana.ui.manage_user.contract;

import java.util.List;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrderDetail;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface UserOrderDetailsContract {

    interface Model extends BaseModel {
        void getUserOrderDetails(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack);
    }

    interface View extends BaseView {
        /**
         * Gets the list exactly as the presenter's callback received it, after the presenter has
         * hidden the view's dialog.
         */
        void onUserOrderDetailsSuccess(List<UserOrderDetail> list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取用户下单列表
         */
        void getUserOrderDetails(PostUserSearchBean postUserSearchBean);
    }

}
