/*
 * Sends the cook search and delete requests: searchCooker posts the whole search bean and
 * deleteCooker the parameter map. Both hand the retrofitHelper call, the view and the callback to
 * the base model's flowable request setup, the search through the list variant and delete through
 * the object variant.
 */
package me.valriria.jana.ui.manage_cooker.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerSearchContract;

/**
 * 厨师管理接口页面
 */

public class CookerSearchModel extends IBaseModel implements CookerSearchContract.Model {
    @Override
    public void searchCooker(PostCookerSearchBean postCookerSearchBean, BaseView iBaseView, RequestCallBack requestCallBack) {
        setFlowAbleListRequestConfig(retrofitHelper.cookerSearch(postCookerSearchBean), iBaseView, requestCallBack, true);
    }

    @Override
    public void deleteCooker(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.cookerDelete(params), iBaseView, requestCallBack, true);
    }
}
