/*
 * Updates a user from a string map: the presenter passes the map to the model with the view and a
 * callback, and the callback's result goes to the view.
 */
package me.valriria.jana.ui.manage_user.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface UserUpdateContract {

    interface Model extends BaseModel {
        void updateUser(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack);
    }

    interface View extends BaseView {
        /**
         * Typed as Object, so the presenter can forward whatever its callback yields; the
         * presenter here passes a list.
         */
        void onUpdateSuccess(Object list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 更新用户信息
         */
        void updateUser(Map<String, String> map);
    }

}
