/*
 * Drives user search and delete for the view. Each call makes a new callback. The search callback
 * records whether an answer came, so its finish hook can tell the view when a search failed.
 * Delete forwards its Integer result unchanged.
 */
package me.valriria.jana.ui.manage_user.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserSearchContract;

public class UserSearchPresenter extends IBasePresenter<UserSearchContract.View> implements UserSearchContract.Presenter {

    private UserSearchContract.Model userSearchModel = ModelFactory.getInstance().getUserSearchModel();


    @Override
    public void dispose() {
        if (null != userSearchModel) userSearchModel.dispose();
    }

    @Override
    public void searchUser(PostUserSearchBean postUserSearchBean) {
        userSearchModel.searchUser(postUserSearchBean, mView, new RetrofitRequestCallBack<List<User>>() {
            // Belongs to this single callback instance, so each search tracks its own answer and
            // one search cannot mark another as answered.
            private boolean answered;

            @Override
            public void successRequest(List<User> searchUserList) {
                answered = true;
                mView.onSearchUserSuccess(searchUserList);
            }

            // Reports failure only when this hook runs without successRequest having run first on
            // the same callback; if success was delivered, finishing adds no call.
            @Override
            public void onFinish() {
                // A failed request ends with no answer: the view ends its refresh or load-more.
                if (!answered) {
                    mView.onSearchUserFail();
                }
            }
        });
    }

    @Override
    public void deleteUser(Map<String, String> map) {
        // Delete has no finish handling, so the view hears only of a successful delete.
        userSearchModel.deleteUser(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer integer) {
                mView.onDeleteUserSuccess(integer);
            }
        });
    }
}
