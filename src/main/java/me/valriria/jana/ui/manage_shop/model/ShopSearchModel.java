/*
 * Runs the two requests of the shop search screen through the shared request helper. The search is
 * set up with the list form, setFlowAbleListRequestConfig, and the delete with the single-object
 * form, setFlowAbleObjectRequestConfig. Both pass on the caller's view and callback unchanged.
 */
package me.valriria.jana.ui.manage_shop.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_shop.contract.ShopSearchContract;

public class ShopSearchModel extends IBaseModel implements ShopSearchContract.Model {
    @Override
    public void searchShop(PostShopSearchBean postShopSearchBean, BaseView baseView, RequestCallBack callBack) {
        // Uses the list form because the callback that ShopSearchPresenter hands in is typed to
        // List<Shop>.
        setFlowAbleListRequestConfig(retrofitHelper.shopSearch(postShopSearchBean), baseView, callBack, true);
    }

    @Override
    public void deleteShop(Map<String, String> map, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.shopDelete(map), baseView, callBack, true);
    }
}
