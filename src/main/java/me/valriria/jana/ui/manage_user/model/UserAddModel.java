/*
 * Backs the user editor form with three requests: the city list, insert and update. Each takes a
 * string map, builds a call on the retrofit helper and passes it, with the view and callback, to
 * the base model's request setup.
 */
package me.valriria.jana.ui.manage_user.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserEditorContract;

public class UserAddModel extends IBaseModel implements UserEditorContract.Model {

    @Override
    public void citylist(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack) {
        // The city list uses the flowable list setup, while insert and update below use the
        // observable object setup, matching a list versus a single result.
        setFlowAbleListRequestConfig(retrofitHelper.citylist(map), mView, requestCallBack, true);
    }

    @Override
    public void insert(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack) {
        setObservableObjectRequestConfig(retrofitHelper.cooker_insert(map), mView, requestCallBack, true);
    }

    @Override
    public void update(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack) {
        // Sends the same update call as the update model, but through the observable setup instead
        // of the flowable one.
        setObservableObjectRequestConfig(retrofitHelper.cookerUpdate(map), mView, requestCallBack, true);
    }
}
