/*
 * Defines the cook update screen: the view is told of success with the reply object, the presenter
 * takes a parameter map, and the model sends it with the view and a callback the presenter
 * supplies.
 */
package me.valriria.jana.ui.manage_cooker.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface CookerUpdateContract {
    interface View extends BaseView {
        void onUpdateSuccess(Object o);

    }

    interface Presenter extends BasePresenter<CookerUpdateContract.View> {
        void updateCooker(Map<String, String> params);

    }

    interface Model extends BaseModel {

        void updateCooker(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack);
    }

}
