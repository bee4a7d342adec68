/*
 * Implements the main-screen Model as thin adapters: each method picks one Retrofit call on the
 * inherited retrofitHelper and passes it, with the view and the callback, to the inherited request
 * setup. The cooker header list uses the list form. Menus and the mobile number use the object
 * form, matching the single-object types the presenter's callbacks expect.
 */
package me.valriria.jana.ui.main.model;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.main.contract.CMainContract;

public class IMainModel extends IBaseModel implements CMainContract.Model {
    @Override
    public void getHeaderlist(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleListRequestConfig(retrofitHelper.cooker_headerlist(fieldMap), baseView, callBack, true);
    }

    @Override
    public void getLoadMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.menu_loadmenus(fieldMap), baseView, callBack, true);
    }

    @Override
    public void getMobile(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack) {
        setFlowAbleObjectRequestConfig(retrofitHelper.user_getmobile(fieldMap), baseView, callBack, true);
    }
}
