/*
 * Declares the MVP contract for the socialize screen, covering cooker headers, merged menus, order
 * creation, charging, payment-account checks and weekly menus. Presenters turn plain arguments
 * into a field map or request body, Models send it with the view and a callback, and the View
 * receives each result through the method named after its request. Only the header list has a
 * separate failure callback in this View.
 */
package me.valriria.jana.ui.main.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.GenOrderRequest;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.bean.Order;
import me.valriria.jana.http.rxhttp.RequestCallBack;

import retrofit2.http.Body;

public interface CSocializeContract {

    interface View extends BaseView {

        void getHeaderListSuccess(List<Cooker> cookers);

        void getHeaderListFail();

        /**
         * The position given to the Presenter's getLoadMenus is handed back unchanged here, so the
         * caller can match the merged menus to the request that asked for them.
         */
        void getLoadMenusSuccess(List<MergedMenuBean> menus, int position);

        void getInserts(Integer integer);

        void getCharge(Order order);

        /**
         * 检查用户是否已经绑定了支付宝号
         *
         * @param status
         */
        void getCheckAlipay(Integer status);

        void loadByWeek(List<EditMenuEntity> entityList);
    }


    interface Model extends BaseModel {

        void getHeaderlist(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        void getLoadMenus(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        /**
         * Order creation sends a GenOrderRequest object rather than a string field map, so the
         * presenter does not flatten its fields into name/value pairs.
         */
        void getInserts(@Body GenOrderRequest genOrderRequest, BaseView baseView, RequestCallBack callBack);

        void getCharge(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        /**
         * 检查用户是否已经绑定了支付宝号
         *
         * @param fieldMap
         * @param baseView
         * @param callBack
         */
        void getCheckAlipay(Map<String, String> fieldMap, BaseView baseView, RequestCallBack callBack);

        void loadByWeek(Map<String, String> parameters, BaseView baseView, RequestCallBack callBack);

    }

    interface Presenter extends BasePresenter<View> {
        void getHeaderlist(String workLocCode);

        /**
         * caterType is sent as a request parameter alongside the two ids, while position never
         * leaves the client and only returns through View.getLoadMenusSuccess.
         */
        void getLoadMenus(String userUid, String cookerUid, int position, String caterType);

        void getInserts(@Body GenOrderRequest genOrderRequest);

        void getCharge(String payType, String amount, String userUid, String userName, String nickName, String subject);

        /**
         * 检查用户是否已经绑定了支付宝号
         *
         * @param mobile
         */
        void getCheckAlipay(String mobile);

        /**
         * weekNo is sent as given, as a string, together with the cooker id.
         */
        void loadByWeek(String weekNo, String cookerUid);

    }
}
