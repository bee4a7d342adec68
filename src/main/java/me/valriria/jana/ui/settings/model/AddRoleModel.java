/*
 * Turns each presenter request into a retrofitHelper call and hands it to the IBaseModel setup
 * that fits the reply: the list setup for roles, and the object setup for the User returned after
 * a role is added.
 */
package me.valriria.jana.ui.settings.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.settings.contract.AddRoleContract;

public class AddRoleModel extends IBaseModel implements AddRoleContract.Model {

    @Override
    public void roleShow(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.role_show(map), baseView, requestCallBack, true);
    }

    @Override
    public void addToRoles(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack) {
        // The map must already hold the phone and roles entries; this method adds nothing to it.
        setFlowAbleObjectRequestConfig(retrofitHelper.user_addtoroles(map), baseView, requestCallBack, true);
    }
}
