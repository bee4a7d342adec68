/*
 * Presenter for the company editor. It copies the form strings into a CompanyPostBean and hands
 * the bean to the model, together with the attached view and a callback. It then turns the model's
 * integer reply into a boolean for the view. Insert and update share getBean, and update then adds
 * the uid.
 */
package me.valriria.jana.ui.manage_company.presenter;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_company.contract.CompanyEditorActivityContract;
import me.valriria.jana.ui.manage_company.model.CompanyPostBean;

public class AddCompanyActivityPresenter extends IBasePresenter<CompanyEditorActivityContract.View> implements CompanyEditorActivityContract.Presenter {
    /**
     * Fetched from the ModelFactory singleton when the presenter is constructed; dispose forwards
     * to it.
     */
    private CompanyEditorActivityContract.Model addCompanyModel = ModelFactory.getInstance().getAddCompanyActivityModel();

    @Override
    public void dispose() {
        // The null check keeps dispose harmless if the factory returned no model.
        if (addCompanyModel != null) {
            addCompanyModel.dispose();
        }
    }

    @Override
    public void insert(String name, String shortName, String phone, String contactor, String province, String city, String district,
                       String park, String building, String floor, String houseNo, String des,
                       String createTime, String updateTime, String createUserUid, String updateUserUid) {
        CompanyPostBean bean = getBean(name, shortName, phone, contactor, province, city, district, park, building, floor, houseNo, des,
                createTime, updateTime, createUserUid, updateUserUid);
        // mView is passed as the BaseView argument alongside the callback.
        addCompanyModel.insert(bean, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                // Only a reply of exactly 1 counts as success; null, 0 or 2 all give false. The
                // null check comes first because unboxing null in i == 1 would throw a
                // NullPointerException.
                mView.addCompanyResult(i != null && i == 1);
            }
        });
    }

    @Override
    public void update(String name, String shortName, String phone, String contactor, String province, String city, String district,
                       String park, String building, String floor, String houseNo, String des,
                       String createTime, String updateTime, String createUserUid, String updateUserUid, String uid) {
        CompanyPostBean bean = getBean(name, shortName, phone, contactor, province, city, district, park, building, floor, houseNo, des,
                createTime, updateTime, createUserUid, updateUserUid);
        // getBean leaves uid unset, so it is set here for the update to carry it.
        bean.setUid(uid);
        addCompanyModel.update(bean, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                mView.updateCompanyResult(i != null && i == 1);
            }
        });
    }

    /**
     * Copies the sixteen shared fields one to one, without trimming or checking, and leaves uid
     * null.
     */
    private CompanyPostBean getBean(String name, String shortName, String phone, String contactor, String province, String city, String district,
                              String park, String building, String floor, String houseNo, String des,
                              String createTime, String updateTime, String createUserUid, String updateUserUid) {
        CompanyPostBean bean = new CompanyPostBean();
        bean.setName(name);
        bean.setShortName(shortName);
        bean.setPhone(phone);
        bean.setContactor(contactor);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(district);
        bean.setPark(park);
        bean.setBuilding(building);
        bean.setFloor(floor);
        bean.setHouseNo(houseNo);
        bean.setDes(des);
        bean.setCreateTime(createTime);
        bean.setUpdateTime(updateTime);
        bean.setCreateUserUid(createUserUid);
        bean.setUpdateUserUid(updateUserUid);
        return bean;
    }
}
