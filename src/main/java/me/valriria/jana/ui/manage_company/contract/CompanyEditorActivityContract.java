/*
 * MVP contract for adding and editing a company. The Presenter takes the form values as separate
 * strings, and the Model takes them packed in a CompanyPostBean. The View learns only a yes or no
 * result for each operation.
 */
package me.valriria.jana.ui.manage_company.contract;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.manage_company.model.CompanyPostBean;

/**
 * 添加、修改公司
 */
public interface CompanyEditorActivityContract {
    interface View extends BaseView {
        /**
         * Receives a plain boolean, with no error detail.
         */
        void addCompanyResult(boolean result);

        void updateCompanyResult(boolean result);
    }

    interface Model extends BaseModel {
        void insert(CompanyPostBean bean, BaseView baseView, RequestCallBack requestCallBack);

        void update(CompanyPostBean bean, BaseView baseView, RequestCallBack requestCallBack);
    }

    interface Presenter extends BasePresenter<View> {
        void insert(String name, String shortName, String phone, String contactor, String province, String city, String district,
                    String park, String building, String floor, String houseNo, String des,
                    String createTime, String updateTime, String createUserUid, String updateUserUid);

        /**
         * Same fields as insert, with the company uid appended last; insert takes no uid.
         */
        void update(String name, String shortName, String phone, String contactor, String province, String city, String district,
                    String park, String building, String floor, String houseNo, String des,
                    String createTime, String updateTime, String createUserUid, String updateUserUid, String uid);
    }
}
