/*
 * Declares the MVP contract for registering, logging in, looking up a mobile record and updating a
 * user's profile with work and home addresses. Presenter methods take the form values one by one.
 * Model methods take them as a string map plus the BaseView and a RequestCallBack, and View
 * methods receive the parsed User or Mobile. An implementation must therefore turn the fields,
 * including the double latitude and longitude, into string entries.
 */
package me.valriria.jana.ui.login.contract;

import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RequestCallBack;

/**
 * 联系方式：注册、登录、客服电话、修改地址
 */
public interface ContactAddressContract {
    interface View extends BaseView {
        void getRegist(User user);

        void getLogin(User user);

        /**
         * Receives only an integer code, not a message, when a login fails.
         */
        void getLoginError(int code);

        void getMobile(Mobile mobile);

        void getUpdate(User user);
    }

    interface Model extends BaseModel {
        void getRegist(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void getLogin(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void getMobile(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void getUpdate(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);
    }

    interface Presenter extends BasePresenter<View> {
        void getRegist(String userName, String nickName, String gender, String workProvince, String workCity, String workDistrict, String workPark, String workBuilding, String workFloor, String workHouseNo, String province, String city, String district, String quarter, String building, String floor, String houseNo, String phone, double lat, double lon, String avatar, String country);

        void getLogin(String phone);

        void getMobile(String phone);

        /**
         * Same fields as getRegist, preceded by id and uid.
         */
        void getUpdate(String id, String uid, String userName, String nickName, String gender, String workProvince, String workCity, String workDistrict, String workPark, String workBuilding, String workFloor, String workHouseNo, String province, String city, String district, String quarter, String building, String floor, String houseNo, String phone, double lat, double lon, String avatar, String country);
    }
}
