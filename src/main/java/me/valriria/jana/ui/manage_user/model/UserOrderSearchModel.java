/*
 * Sends the user order search request for a search bean through the base model's flowable list
 * setup, with the view and callback passed through unchanged.
 */
package me.valriria.jana.ui.manage_user.model;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserOrderSearchContract;

public class UserOrderSearchModel extends IBaseModel implements UserOrderSearchContract.Model {


    @Override
    public void searchUserOrder(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.userOrderSearch(postUserSearchBean), mView, requestCallBack, true);
    }
}
