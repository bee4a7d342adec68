/*
 * The view calls one of three methods. Each one builds a map and calls the matching model method
 * with mView and a fresh callback, and that callback forwards the result to the view. The model
 * comes from the model factory when the presenter is created. Dispose passes on to that model.
 */
package me.valriria.jana.ui.manage_user.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_user.contract.UserEditorContract;

/**
 * Presenter for the add and edit user form. It builds flat string maps from the form fields and
 * sends results back to the view.
 */
public class UserEditorPresenter extends IBasePresenter<UserEditorContract.View> implements UserEditorContract.Presenter {

    /**
     * Taken from the shared model factory once, at construction, so every request and dispose on
     * this presenter goes through the same model instance.
     */
    private UserEditorContract.Model userEditorModel = ModelFactory.getInstance().getAddUsercontractModel();

    @Override
    public void dispose() {
        // Checks for null before disposing, so dispose still works if the factory gave no model;
        // the request methods make no such check.
        if (null != userEditorModel) userEditorModel.dispose();
    }

    @Override
    public void citylist() {
        // The city list request carries no parameters, so an empty map is sent.
        Map<String, String> map = new HashMap<>();
        userEditorModel.citylist(map, mView, new RetrofitRequestCallBack<List<AreaCityListEntity>>() {
            @Override
            public void successRequest(List<AreaCityListEntity> areaCityListEntities) {
                mView.citylist(areaCityListEntities);
            }
        });
    }

    @Override
    public void insert(String userName, String nickName, String avatar, String phone, String features, String style, String country, String province, String city, String district, String quarter, String building, String floor, String houseNo, String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo) {
        // Every field is put under its own key even when it is null or empty, since HashMap allows
        // null values; the map holds 19 entries and no user id, which is what tells an insert from
        // an update.
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("nickName", nickName);
        map.put("avatar", avatar);
        map.put("phone", phone);
        map.put("features", features);
        map.put("style", style);
        map.put("country", country);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("quarter", quarter);
        map.put("building", building);
        map.put("floor", floor);
        map.put("houseNo", houseNo);
        map.put("targetDistrict", targetDistrict);
        map.put("targetPark", targetPark);
        map.put("targetBuilding", targetBuilding);
        map.put("targetFloor", targetFloor);
        map.put("targetHouseNo", targetHouseNo);
        userEditorModel.insert(map, mView, new RetrofitRequestCallBack<Object>() {
            @Override
            public void successRequest(Object o) {
                // The view is told of success only when the response body is non-null, and then
                // always with the fixed value 1; a null body gives the view no call from here.
                if (null != o) {
                    mView.onInsertSuccess(1);
                }
            }
        });
    }

    @Override
    public void update(String userName, String nickName, String avatar, String phone, String features, String style, String country, String province, String city, String district, String quarter, String building, String floor, String houseNo, String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo, String userUid) {
        // Same 19 keys as insert plus userUid, making 20 entries; userUid picks the user to
        // change.
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("nickName", nickName);
        map.put("avatar", avatar);
        map.put("phone", phone);
        map.put("features", features);
        map.put("style", style);
        map.put("country", country);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("quarter", quarter);
        map.put("building", building);
        map.put("floor", floor);
        map.put("houseNo", houseNo);
        map.put("targetDistrict", targetDistrict);
        map.put("targetPark", targetPark);
        map.put("targetBuilding", targetBuilding);
        map.put("targetFloor", targetFloor);
        map.put("targetHouseNo", targetHouseNo);
        map.put("userUid", userUid);
        // The Integer from the update response goes to the view unchanged, with no null check,
        // unlike insert.
        userEditorModel.update(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer o) {
                mView.onUpdateSuccess(o);
            }
        });
    }

}
