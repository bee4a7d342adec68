/*
 * Declares the MVP contract for the main screen: a Presenter turns plain string arguments into
 * request fields, the Model sends them together with the view and a callback, and the callback
 * hands the decoded result back through the View method of the same name. Each of the three
 * requests, getHeaderlist, getLoadMenus and getMobile, appears once in every layer, so adding a
 * request means touching all three interfaces.
 */
package me.valriria.jana.ui.main.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface CMainContract {

    interface View extends BaseView {
        void getHeaderlist(List<Cooker> headerlist);

        void getLoadMenus(Menus loadMenus);

        /***
         * 获取用户电话
         * @param mobile
         */
        void getMobile(Mobile mobile);
    }

    interface Model extends BaseModel {
        void getHeaderlist(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        void getLoadMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        /**
         * 获取用户电话
         * @param fieldMap
         * @param baseView
         * @param callBack
         */
        void getMobile(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

    }

    interface Presenter extends BasePresenter<View> {
        void getHeaderlist(String workLocCode);

        /**
         * Both ids are sent together in one request, and the whole Menus result comes back through
         * View.getLoadMenus.
         */
        void getLoadMenus(String userUid,String cookerUid);


        /***
         * 获取用户电话
         * @param userUid
         */
        void getMobile(String userUid);

    }
}
