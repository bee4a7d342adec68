/*
 * Sends a user update map through the base model's flowable object setup. It uses the same update
 * call as the add model's update.
 */
package me.valriria.jana.ui.manage_user.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserUpdateContract;

public class UserUpdateModel extends IBaseModel implements UserUpdateContract.Model {

    @Override
    public void updateUser(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.cookerUpdate(map), mView, requestCallBack, true);

    }
}
