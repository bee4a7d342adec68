/*
 * Updates a user from a map: the view passes the map, the factory-supplied model sends it with the
 * view and a new callback, and the callback forwards its result to the view.
 */
package me.valriria.jana.ui.manage_user.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserUpdateContract;

public class UserUpadatePresenter extends IBasePresenter<UserUpdateContract.View> implements UserUpdateContract.Presenter {

    private UserUpdateContract.Model userUpdateModel = ModelFactory.getInstance().getUserUpdateModel();


    @Override
    public void dispose() {
        if (null != userUpdateModel) userUpdateModel.dispose();
    }

    @Override
    public void updateUser(Map<String, String> map) {
        // The callback is typed as a list of Cooker, and the view's Object parameter accepts that
        // list as it is.
        userUpdateModel.updateUser(map, mView, new RetrofitRequestCallBack<List<Cooker>>() {
            @Override
            public void successRequest(List<Cooker> list) {
                mView.onUpdateSuccess(list);
            }
        });
    }
}
