/*
 * Maps each contract call onto one retrofitHelper endpoint and hands that request, the view and
 * the callback to the IBaseModel setup helpers. Nothing is sent until a presenter calls one of
 * these methods.
 */
package me.valriria.jana.ui.manage_menu.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_menu.contract.FragmentMenuModifyContract;

public class FragmentMenuModifyModel extends IBaseModel implements FragmentMenuModifyContract.Model {
    @Override
    public void insert(Map<String, String> map, BaseView mView, RequestCallBack callBack) {
        // Insert, update and delete use the Observable object helper because each expects a single
        // result; all four calls pass the same true flag.
        setObservableObjectRequestConfig(retrofitHelper.menu_insert(map), mView, callBack, true);
    }

    @Override
    public void update( Map<String, String> map, BaseView mView, RequestCallBack callBack) {
        setObservableObjectRequestConfig(retrofitHelper.menu_update(map), mView, callBack, true);
    }

    @Override
    public void delete( Map<String, String> map, BaseView mView, RequestCallBack callBack) {
        setObservableObjectRequestConfig(retrofitHelper.menu_delete(map), mView, callBack, true);
    }

    @Override
    public void loadByWeek(Map<String, String> map, BaseView mView, RequestCallBack callBack) {
        // loadByWeek alone uses the Flowable list helper, matching its list of menu entries.
        setFlowAbleListRequestConfig(retrofitHelper.menu_loadbyweek(map), mView, callBack, true);
    }


}
