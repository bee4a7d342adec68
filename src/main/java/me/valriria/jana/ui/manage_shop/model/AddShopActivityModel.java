/*
 * Sends a shop insert or update for the shop editor. Each method passes the matching
 * retrofitHelper call to setFlowAbleObjectRequestConfig with the caller's view and callback, so
 * the caller learns the outcome only through that callback.
 */
package me.valriria.jana.ui.manage_shop.model;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_shop.contract.ShopEditorActivityContract;

public class AddShopActivityModel extends IBaseModel implements ShopEditorActivityContract.Model {
    @Override
    public void insert(ShopPostBean shopPostBean, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.shop_insert(shopPostBean),baseView,callBack,true);
    }

    @Override
    public void update(ShopPostBean shopPostBean, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.shop_update(shopPostBean),baseView,callBack,true);
    }
}
