/*
 * Searches and deletes users. Search sends a search bean and returns a list of users. Delete sends
 * a string map and returns an Integer. The view also learns when a search got no answer, so a
 * refresh or load-more can stop.
 */
package me.valriria.jana.ui.manage_user.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface UserSearchContract {

    interface Model extends BaseModel {
        void searchUser(PostUserSearchBean postUserSearchBean, BaseView mView, RequestCallBack requestCallBack);

        /**
         * Takes a plain string map rather than the search bean, so the caller decides which keys
         * identify the user to delete.
         */
        void deleteUser(Map<String, String> map, BaseView mView, RequestCallBack requestCallBack);
    }

    interface View extends BaseView {
        void onSearchUserSuccess(List<User> list);

        /**
         * The search got no answer (a network or server error).
         */
        void onSearchUserFail();

        /**
         * Gets the Integer from the delete callback unchanged; the presenter does not check its
         * value.
         */
        void onDeleteUserSuccess(Integer integer);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 搜索用户
         */
        void searchUser(PostUserSearchBean postUserSearchBean);

        /**
         * 删除用户
         *
         * @param map
         */
        void deleteUser(Map<String, String> map);
    }

}
