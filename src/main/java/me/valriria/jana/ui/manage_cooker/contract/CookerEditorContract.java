/*
 * MVP contract for adding and editing a cooker. The Presenter takes the form as separate strings,
 * and the Model takes string maps plus the view and a callback. The View gets the city list and
 * the raw Integer replies of insert and update. The two presenter signatures differ: insert ends
 * with createUserUid, editUserUid and orderLimit, while update ends with userUid and has none of
 * those three.
 */
package me.valriria.jana.ui.manage_cooker.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.http.rxhttp.RequestCallBack;

/**
 * 添加、修改厨师
 */
public interface CookerEditorContract {
    interface View extends BaseView {
        void citylist(List<AreaCityListEntity> areaCityListEntities);

        /**
         * Receives the model's raw Integer, leaving it to the view to decide what counts as
         * success.
         */
        void onInsertSuccess(Integer integer);

        void onUpdateSuccess(Integer integer);
    }

    interface Model extends BaseModel {
        void citylist(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack);

        void insert(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack);

        void update(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack);
    }

    interface Presenter extends BasePresenter<View> {
        void citylist();

        void insert(String userName, String nickName, String avatar, String phone, String features, String style,
                    String country, String province, String city, String district, String quarter, String building, String floor, String houseNo,
                    String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo,
                    String createUserUid, String editUserUid, String orderLimit);

        void update(String userName, String nickName, String avatar, String phone, String features, String style,
                    String country, String province, String city, String district, String quarter, String building, String floor, String houseNo,
                    String targetDistrict, String targetPark, String targetBuilding, String targetFloor, String targetHouseNo, String userUid);
    }
}
