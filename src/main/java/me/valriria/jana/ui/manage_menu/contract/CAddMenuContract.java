/*
 * Declares the MVP contract for adding, changing, deleting and loading a cook's menu entries by
 * week. The Presenter takes the menu fields as plain arguments. The Model takes them as a string
 * map, together with the view and a callback. The View gets back the integer the server returns,
 * or a list of EditMenuEntity.
 */
package me.valriria.jana.ui.manage_menu.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface CAddMenuContract {

    interface Model extends BaseModel {


        /**
         * Each Model call takes the request fields as a string map, the view handed on to the
         * request setup, and a callback that receives the parsed result.
         */
        void inster(Map<String, String> map, BaseView view, RequestCallBack callBack);

        void update(Map<String, String> map, BaseView view, RequestCallBack callBack);


        void delete(Map<String, String> map, BaseView view, RequestCallBack callBack);


        void loadByWeek(Map<String, String> map, BaseView view, RequestCallBack callBack);
    }

    interface View extends BaseView {
        /**
         * Receives the server's integer for an insert; PAddMenuPresenter passes it on unchanged.
         */
        void insertSuccess(Integer result);

        void updateSuccess(Integer integer);

        void delete(Integer integer);

        void loadByWeek(List<EditMenuEntity> menus);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Every field is a String except headType; insert also carries caterType, while update
         * instead carries the uid of the entry to change.
         */
        void inster(String menuName,
                    String price,
                    String weekNo,
                    String weekIndex,
                    String cookerUid,
                    String cookerName,
                    String cookerNickName,
                    String photo,
                    String des, String menuTypeName, String menuId,
                    String phone, int headType, String caterType);

        void update(String menuName,
                    String price,
                    String weekNo,
                    String weekIndex,
                    String cookerUid,
                    String cookerName,
                    String cookerNickName,
                    String photo,
                    String des, String menuTypeName, String menuId,
                    String phone, String uid, int headType);

        void loadByWeek(String weekNo, String cookerUid);

        void delete(String uid);
    }
}
