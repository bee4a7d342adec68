/*
 * Implements the restaurant Model as one pass-through: the book-menus Retrofit call, the view and
 * the callback go to the inherited list request setup.
 */
package me.valriria.jana.ui.main.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.main.contract.FragmentRestaurantContract;

public class FragmentRestaurantModel extends IBaseModel implements FragmentRestaurantContract.Model {
    @Override
    public void getBookMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        // The list configuration matches the List of CookerBookMenusBean that the presenter's
        // callback expects.
        setFlowAbleListRequestConfig(retrofitHelper.getBookMenus(fieldMap), baseView, callBack, true);

    }
}
