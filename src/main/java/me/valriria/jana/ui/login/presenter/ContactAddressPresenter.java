/*
 * Turns the contact-address screen's form input into string maps for registration, login, mobile
 * lookup and profile update, and passes each to a model obtained from ModelFactory. Every request
 * reports back to the view held in the inherited mView. Successes go to the View method matching
 * the request, and only login handles server error codes itself. The model is fetched in the
 * constructor and released by dispose.
 */
package me.valriria.jana.ui.login.presenter;

import java.util.HashMap;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.login.contract.ContactAddressContract;

public class ContactAddressPresenter extends IBasePresenter<ContactAddressContract.View> implements ContactAddressContract.Presenter {
    /**
     * Set once in the constructor; all four request methods use it without a null check, while
     * dispose guards against null.
     */
    private ContactAddressContract.Model contactAddressModel;

    public ContactAddressPresenter() {
        contactAddressModel = ModelFactory.getInstance().getContactAddressContract();
    }

    @Override
    public void dispose() {
        // Guarded so that dispose does not throw when the factory gave back null.
        if (contactAddressModel != null) {
            contactAddressModel.dispose();
        }
    }

    @Override
    public void getRegist(String userName,String nickName,String gender,String workProvince,String workCity,String workDistrict,String workPark,String workBuilding,String workFloor,String workHouseNo,String province,String city,String district,String quarter,String building,String floor,String houseNo,String phone,double lat,double lon,String avatar,String country) {
        // Each key is spelled exactly like its parameter; HashMap accepts null values, so a null
        // argument is stored rather than skipped.
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("nickName", nickName);
        map.put("gender", gender);
        map.put("avatar", avatar);
        map.put("phone", phone);
        map.put("country", country);
        map.put("workProvince", workProvince);
        map.put("workCity", workCity);
        map.put("workDistrict", workDistrict);
        map.put("workPark", workPark);
        map.put("workBuilding", workBuilding);
        map.put("workFloor", workFloor);
        map.put("workHouseNo", workHouseNo);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("quarter",quarter);
        map.put("building", building);
        map.put("floor", floor);
        map.put("houseNo", houseNo);
        // Coordinates are turned into text with String.valueOf, e.g. lat 31.2 becomes "31.2" and
        // 0.0 becomes "0.0", so a zero position is still sent.
        map.put("lat",String.valueOf(lat));
        map.put("lon", String.valueOf(lon));
        // mView is read when the response arrives, not when the request is made, because the
        // anonymous callback reads the presenter's field at that moment.
        contactAddressModel.getRegist(map, mView, new RetrofitRequestCallBack<User>() {
            @Override
            public void successRequest(User user) {
                mView.getRegist(user);
            }
        });
    }

    @Override
    public void getLogin(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        contactAddressModel.getLogin(map, mView, new RetrofitRequestCallBack<User>() {

            @Override
            public void successRequest(User user) {
                mView.getLogin(user);
            }

            // Overrides error handling for login only: the inherited handling runs first, then the
            // server message is shown as a toast.
            @Override
            public void onCodeError(ApiException e) {
                super.onCodeError(e);
                mView.showToast(e.getMessage());
                // Only code -2 is passed on to getLoginError; for example, code -1 shows the toast
                // and nothing more.
                if (e.getCode() == -2) {
                    mView.getLoginError(e.getCode());
                }
            }
        });
    }

    @Override
    public void getMobile(String phone) {
        Map<String, String> map = new HashMap<>();
        // The phone number is the map's only entry; the result arrives as a Mobile and goes to
        // mView.getMobile.
        map.put(" ", phone);
        contactAddressModel.getMobile(map, mView, new RetrofitRequestCallBack<Mobile>() {
            @Override
            public void successRequest(Mobile mobile) {
                mView.getMobile(mobile);
            }
        });
    }

    /**
     * 修改地址 传用户ID 名字，昵称，性别，工作所在区 工作所在街道，工作所在小区，工作所在楼栋，户号，区域，街道名称，所在小区，所在楼栋，所在户号，经纬度
     */
    @Override
    public void getUpdate(String id,String uid,String userName,String nickName,String gender,String workProvince,String workCity,String workDistrict,String workPark,String workBuilding,String workFloor,String workHouseNo,String province,String city,String district,String quarter,String building,String floor,String houseNo,String phone,double lat,double lon,String avatar,String country) {
        // Builds the same map as getRegist plus id and uid, so an update sends every address field
        // again, not only the changed ones.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        map.put("userName", userName);
        map.put("nickName", nickName);
        map.put("gender", gender);
        map.put("avatar", avatar);
        map.put("phone", phone);
        map.put("country", country);
        map.put("workProvince", workProvince);
        map.put("workCity", workCity);
        map.put("workDistrict", workDistrict);
        map.put("workPark", workPark);
        map.put("workBuilding", workBuilding);
        map.put("workFloor", workFloor);
        map.put("workHouseNo", workHouseNo);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("quarter",quarter);
        map.put("building", building);
        map.put("floor", floor);
        map.put("houseNo", houseNo);
        map.put("lat",String.valueOf(lat));
        map.put("lon", String.valueOf(lon));
        contactAddressModel.getUpdate(map, mView, new RetrofitRequestCallBack<User>() {
            @Override
            public void successRequest(User user) {
                mView.getUpdate(user);
            }
        });
    }

}
