/*
 * Loads the role list and submits role assignments for the role screen, using a model taken from
 * ModelFactory. Each call builds a parameter map and passes it to the model with mView and a
 * RetrofitRequestCallBack. The success method forwards the result to the view, and failures get
 * only the base callback's handling.
 */
package me.valriria.jana.ui.settings.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.RoleShowEntity;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.settings.contract.AddRoleContract;

public class AddRolePresenter extends IBasePresenter<AddRoleContract.View> implements AddRoleContract.Presenter {

    private AddRoleContract.Model addRoleModel;

    public AddRolePresenter() {
        addRoleModel = ModelFactory.getInstance().getAddRoleContract();
    }

    @Override
    public void dispose() {
        if (addRoleModel != null) {
            addRoleModel.dispose();
        }
    }

    @Override
    public void roleShow() {
        // Role listing sends no parameters.
        Map<String, String> params = new HashMap<>();
        addRoleModel.roleShow(params, mView, new RetrofitRequestCallBack<List<RoleShowEntity>>() {
            @Override
            public void successRequest(List<RoleShowEntity> roleShowEntities) {
                // Adds a local entry with id 0 after the server's roles, so the picker always
                // offers it as the last option. For this to work, the list from the request must
                // accept additions.
                roleShowEntities.add(new RoleShowEntity(0, "Foodie", "用户"));
                mView.roleShow(roleShowEntities);
            }
        });
    }

    @Override
    public void addToRoles(String mobile, String roles) {
        Map<String, String> params = new HashMap<>();
        // The keys must match the request's parameter names, phone and roles; roles is one role
        // name.
        params.put("phone", mobile);
        params.put("roles", roles);
        addRoleModel.addToRoles(params, mView, new RetrofitRequestCallBack<User>() {
            @Override
            public void successRequest(User user) {
                mView.addToRoles(user);
            }
        });
    }
}
