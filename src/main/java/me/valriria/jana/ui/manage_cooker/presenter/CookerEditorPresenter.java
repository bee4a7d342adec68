/*
 * Turns the cook editor form into requests. citylist, insert and update each build a String map,
 * hand it to the editor model along with mView, and pass the reply back to mView through a
 * callback. Insert and update take every form field as a separate argument and copy each one into
 * the map under a fixed key, so the keys must match what the server expects. dispose releases the
 * model, which is created once in the constructor and shared by all three calls.
 */
package me.valriria.jana.ui.manage_cooker.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerEditorContract;

public class CookerEditorPresenter extends IBasePresenter<CookerEditorContract.View> implements CookerEditorContract.Presenter {
    /**
     * Set once in the constructor from the shared ModelFactory and used by every request this
     * presenter sends.
     */
    private CookerEditorContract.Model cookerEditorModel;

    public CookerEditorPresenter() {
        cookerEditorModel = ModelFactory.getInstance().getApplyForFacilitatorModel();
    }

    @Override
    public void dispose() {
        // The null check keeps dispose from failing when the factory returned no model.
        if (cookerEditorModel != null)
            cookerEditorModel.dispose();
    }

    @Override
    public void citylist() {
        // The city list request takes no filters, so an empty map is sent.
        HashMap<String, String> params = new HashMap<>();
        cookerEditorModel.citylist(params, mView, new RetrofitRequestCallBack<List<AreaCityListEntity>>() {
            @Override
            public void successRequest(List<AreaCityListEntity> areaCityListEntityList) {
                mView.citylist(areaCityListEntityList);
            }
        });
    }

    @Override
    public void insert(String userName, String nickName, String avatar, String phone, String features, String style,
                       String country, String province, String city, String district, String quarter, String building, String floor, String houseNo,
                       String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo,
                       String createUserUid, String editUserUid, String orderLimit) {

        // Twenty-two keys in all: the nineteen form fields shared with update, plus createUserUid,
        // editUserUid and orderLimit. A null argument is stored as a null value, since HashMap
        // accepts it.
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("nickName", nickName);
        params.put("avatar", avatar);
        params.put("phone", phone);
        params.put("features", features);
        params.put("style", style);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("quarter", quarter);
        params.put("building", building);
        params.put("floor", floor);
        params.put("houseNo", houseNo);
        params.put("targetDistrict", targetDistrict);
        params.put("targetPark", targetPark);
        params.put("targetBuilding", targetBuilding);
        params.put("targetFloor", targetFloor);
        params.put("targetHouseNo", targetHouseNo);
        params.put("createUserUid", createUserUid);
        params.put("editUserUid", editUserUid);
        params.put("orderLimit", orderLimit);
        cookerEditorModel.insert(params, mView, new RetrofitRequestCallBack<Object>() {
            @Override
            public void successRequest(Object obj) {
                // A null reply counts as no success and nothing reaches the view; any non-null
                // reply, whatever its content, is reported as the fixed value 1.
                if (obj != null) {
                    mView.onInsertSuccess(1);
                }
            }
        });
    }

    @Override
    public void update(String userName, String nickName, String avatar, String phone, String features, String style,
                       String country, String province, String city, String district, String quarter, String building, String floor, String houseNo,
                       String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo,String userUid) {

        // Same nineteen form keys as insert, but the record is named by userUid in place of the
        // creator, editor and order-limit keys, so twenty keys in all.
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("nickName", nickName);
        params.put("avatar", avatar);
        params.put("phone", phone);
        params.put("features", features);
        params.put("style", style);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("quarter", quarter);
        params.put("building", building);
        params.put("floor", floor);
        params.put("houseNo", houseNo);
        params.put("targetDistrict", targetDistrict);
        params.put("targetPark", targetPark);
        params.put("targetBuilding", targetBuilding);
        params.put("targetFloor", targetFloor);
        params.put("targetHouseNo", targetHouseNo);
        params.put("userUid",userUid);
        cookerEditorModel.update(params, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer integer) {
                // Unlike insert, the Integer reply is forwarded as it is, null included.
                mView.onUpdateSuccess(integer);
            }
        });
    }


}
