/*
 * Declares the contract for assigning a role to a user by phone number. The presenter loads the
 * available roles and submits a phone with a role name. The model performs both requests through a
 * RequestCallBack, and the view receives the role list and the updated User.
 */
package me.valriria.jana.ui.settings.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.RoleShowEntity;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface AddRoleContract {
    interface View extends BaseView {


        void roleShow(List<RoleShowEntity> roleShowEntities);

        void addToRoles(User user);
    }

    interface Presenter extends BasePresenter<View> {

        void roleShow();

        /**
         * roles holds the single role name chosen in the picker, not a list.
         */
        void addToRoles(String phone, String roles);
    }

    interface Model extends BaseModel {

        void roleShow(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void addToRoles(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);
    }
}
