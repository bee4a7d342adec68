/*
 * Sends the user order details request for a search bean through the base model's flowable list
 * setup, passing the view and callback through unchanged.
 */
package me.valriria.jana.ui.manage_user.model;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserOrderDetailsContract;

public class UserOrderDetailsModel extends IBaseModel implements UserOrderDetailsContract.Model {

    @Override
    public void getUserOrderDetails(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.userOrderDetails(postUserSearchBean), mView, requestCallBack, true);
    }
}
