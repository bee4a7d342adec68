/*
 * Defines the contract between the view, presenter and model of the shop search screen. The
 * presenter takes a search bean or a delete parameter map and passes each to the model, together
 * with the view and a callback. The view receives the shop list, a signal that the search got no
 * answer, or the integer flag returned by a delete.
 */
package me.valriria.jana.ui.manage_shop.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface ShopSearchContract {

    interface View extends BaseView {
        void onSearchShopSuccess(List<Shop> shopList);

        /**
         * The search got no answer (a network or server error).
         */
        void onSearchShopFail();

        void onDeleteShopSuccess(Integer flag);
    }

    interface Presenter extends BasePresenter<View> {
        void searchShop(PostShopSearchBean postShopSearchBean);

        void deleteShop(Map<String, String> map);
    }

    interface Model extends BaseModel {
        void searchShop(PostShopSearchBean postShopSearchBean, BaseView baseView, RequestCallBack callBack);

        void deleteShop(Map<String, String> map, BaseView baseView, RequestCallBack callBack);
    }
}
