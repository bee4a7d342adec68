/*
 * Declares the MVP contract for the menu-modify fragment. The Model issues insert, update, delete
 * and load-by-week requests built from string maps. The View receives integer results or the list
 * of EditMenuEntity for a week.
 */
package me.valriria.jana.ui.manage_menu.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface FragmentMenuModifyContract {

    interface Model extends BaseModel {

        void insert(Map<String, String> map, BaseView mView, RequestCallBack callBack);

        void update(Map<String, String> map, BaseView mView, RequestCallBack callBack);


        void delete(Map<String, String> map, BaseView mView, RequestCallBack callBack);
        void loadByWeek(Map<String, String> map, BaseView mView, RequestCallBack callBack);

    }

    interface View extends BaseView {
        void insert(Integer integer);
        void update(Integer integer);
        /**
         * FragmentMenuModifyPresenter calls this only when the delete result equals 1; any other
         * value produces a toast instead.
         */
        void deleteSuccess(Integer integer);
        /**
         * Receives the list exactly as parsed from the load-by-week response.
         */
        void loadByWeekSuccess(List<EditMenuEntity> menus);

    }

    interface Presenter extends BasePresenter<View> {
        void insert(String menuName, String price, String weekNo, String weekIndex, String cookerUid
                , String cookerName, String cookerNickName, String photo, String des, String menuTypeName,
                    String uid, String phone);
        void update(String menuName, String price, String weekNo, String weekIndex, String cookerUid,
                    String cookerName, String cookerNickName, String photo, String des, String menuTypeName,
                    String menuTypeId, String cookerId, String menuId);
        void delete(String menuId);
        /**
         * type is sent to the server as the caterType field of the load request.
         */
        void loadByWeek(String weekNo, String cookerId,String type);


    }
}
