/*
 * Runs the two requests behind the user search screen: a search that yields a list through the
 * list setup, and a delete that yields one value through the object setup.
 */
package me.valriria.jana.ui.manage_user.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserSearchContract;

public class UserSearchModel extends IBaseModel implements UserSearchContract.Model {


    @Override
    public void searchUser(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.userSearch(postUserSearchBean), mView, requestCallBack, true);
    }

    @Override
    public void deleteUser(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack) {
        // Uses the object variant because the presenter's delete callback expects a single
        // Integer, not a list.
        setFlowAbleObjectRequestConfig(retrofitHelper.cookerDelete(map), mView, requestCallBack, true);

    }
}
