/*
 * Links the shop list view to the search model. Each call builds a new callback that turns the
 * model's answer into one view method. A search ends in exactly one of onSearchShopSuccess or
 * onSearchShopFail, and a delete only reports success.
 */
package me.valriria.jana.ui.manage_shop.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_shop.contract.ShopSearchContract;

public class ShopSearchPresenter extends IBasePresenter< ShopSearchContract.View> implements ShopSearchContract.Presenter {
    /**
     * Taken from ModelFactory when the presenter is created, and released again through dispose.
     */
    private ShopSearchContract.Model  shopSearchModel = ModelFactory.getInstance().getShopSearchModel();


    @Override
    public void dispose() {
        if(shopSearchModel != null) shopSearchModel.dispose();
    }

    @Override
    public void searchShop(PostShopSearchBean postShopSearchBean) {
        // Results are forwarded to the view, and so is a search that ends without one.
        shopSearchModel.searchShop(postShopSearchBean, mView, new RetrofitRequestCallBack<List<Shop>>() {
            // Each search gets its own callback, so this flag covers one request only.
            // successRequest sets it, and onFinish reads it to tell a request that ended without a
            // result.
            private boolean answered;

            @Override
            public void successRequest(List<Shop> shopList) {
                answered = true;
                mView.onSearchShopSuccess(shopList);
            }

            @Override
            public void onFinish() {
                // A failed request ends with no answer: the view ends its refresh or load-more.
                if (!answered) {
                    mView.onSearchShopFail();
                }
            }
        });
    }

    @Override
    public void deleteShop(Map<String, String> map) {
        shopSearchModel.deleteShop(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer flag) {
                // The flag is passed on as it is, and the view decides whether it means success.
                mView.onDeleteShopSuccess(flag);
            }
        });
    }
}
