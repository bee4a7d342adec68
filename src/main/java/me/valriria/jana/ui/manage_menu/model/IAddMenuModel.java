/*
 * Backs the add-menu screen by sending each request map to its retrofitHelper endpoint through the
 * IBaseModel helpers. The endpoints match FragmentMenuModifyModel's, so both screens reach the
 * same server operations.
 */
package me.valriria.jana.ui.manage_menu.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_menu.contract.CAddMenuContract;

public class IAddMenuModel extends IBaseModel implements CAddMenuContract.Model {
    @Override
    public void inster(Map<String, String> map, BaseView view, RequestCallBack callBack) {
        // Single-result calls go through the Observable helper; the view and callback pass through
        // unchanged.
        setObservableObjectRequestConfig(retrofitHelper.menu_insert(map), view, callBack, true);
    }

    @Override
    public void update(Map<String, String> map, BaseView view, RequestCallBack callBack) {
        setObservableObjectRequestConfig(retrofitHelper.menu_update(map), view, callBack, true);
    }

    @Override
    public void delete(Map<String, String> map, BaseView view, RequestCallBack callBack) {
        setObservableObjectRequestConfig(retrofitHelper.menu_delete(map), view, callBack, true);
    }

    @Override
    public void loadByWeek(Map<String, String> map, BaseView view, RequestCallBack callBack) {
        // The week query returns a list, so it uses the Flowable list helper instead.
        setFlowAbleListRequestConfig(retrofitHelper.menu_loadbyweek(map), view, callBack, true);
    }
}
