/*
 * Declares the contract for loading one cooker's bookable menus: the Presenter wraps the cooker id
 * in a field map, the Model fetches a list, and the View receives it through a single success
 * method with no failure callback.
 */
package me.valriria.jana.ui.main.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.CookerBookMenusBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface FragmentRestaurantContract {

    interface View extends BaseView {
        void getBookMenusSuccess(List<CookerBookMenusBean> cookerBookMenus);
    }


    interface Model extends BaseModel {

        void getBookMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The id is sent under the key cookerUid.
         */
        void getBookMenus(String cookeruid);
    }
}
