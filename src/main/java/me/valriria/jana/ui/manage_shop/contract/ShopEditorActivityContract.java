/*
 * Contract for creating and editing a shop. The presenter's insert takes sixteen string fields,
 * and update takes the same sixteen plus a trailing uid. The model receives them packed in a
 * ShopPostBean, and the view is told success or failure as a boolean.
 */
package me.valriria.jana.ui.manage_shop.contract;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_shop.model.ShopPostBean;

/**
 * 添加、修改门店
 */
public interface ShopEditorActivityContract {
    interface View extends BaseView {
        /**
         * In AddShopActivityPresenter, true means the response integer was exactly 1.
         */
        void addShopResult(boolean result);

        void updateShopResult(boolean result);
    }

    interface Model extends BaseModel {
        void insert(ShopPostBean bean, BaseView baseView, RequestCallBack requestCallBack);

        void update(ShopPostBean bean, BaseView baseView, RequestCallBack requestCallBack);
    }

    interface Presenter extends BasePresenter<View> {
        void insert(String name, String shortName, String phone, String contactor, String province, String city, String district,
                    String park, String building, String floor, String houseNo, String des,
                    String createTime, String updateTime, String createUserUid, String updateUserUid);

        /**
         * The parameter order matches insert, with uid appended to pick the record to change.
         * Since every parameter is a String, a swapped argument still compiles.
         */
        void update(String name, String shortName, String phone, String contactor, String province, String city, String district,
                    String park, String building, String floor, String houseNo, String des,
                    String createTime, String updateTime, String createUserUid, String updateUserUid, String uid);
    }
}
