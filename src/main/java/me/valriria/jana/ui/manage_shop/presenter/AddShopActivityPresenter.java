/*
 * Presenter for creating and updating shops. Both operations build a ShopPostBean from the same
 * sixteen fields via getBean, send it through one model from ModelFactory, and turn the integer
 * response into a boolean for the view. Update differs only in setting uid on the bean before
 * sending.
 */
package me.valriria.jana.ui.manage_shop.presenter;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_shop.contract.ShopEditorActivityContract;
import me.valriria.jana.ui.manage_shop.model.ShopPostBean;

public class AddShopActivityPresenter extends IBasePresenter<ShopEditorActivityContract.View> implements ShopEditorActivityContract.Presenter {
    /**
     * A single model instance serves both insert and update, and dispose releases it.
     */
    private ShopEditorActivityContract.Model addShopModel = ModelFactory.getInstance().getAddShopActivityModel();

    @Override
    public void dispose() {
        if (addShopModel != null) {
            addShopModel.dispose();
        }
    }

    @Override
    public void insert(String name, String shortName, String phone, String contactor, String province, String city, String district,
                       String park, String building, String floor, String houseNo, String des,
                       String createTime, String updateTime, String createUserUid, String updateUserUid) {
        // getBean assigns fields by position; all arguments are Strings, so the call order here
        // must match getBean's parameter order exactly.
        ShopPostBean bean = getBean(name, shortName, phone, contactor, province, city, district, park, building, floor, houseNo, des,
                createTime, updateTime, createUserUid, updateUserUid);
        addShopModel.insert(bean, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                // Only the value 1 counts as success; null, 0 or any other number gives false. The
                // null check comes first, so unboxing for the comparison cannot throw.
                mView.addShopResult(i != null && i == 1);
            }
        });
    }

    @Override
    public void update(String name, String shortName, String phone, String contactor, String province, String city, String district,
                       String park, String building, String floor, String houseNo, String des,
                       String createTime, String updateTime, String createUserUid, String updateUserUid, String uid) {
        ShopPostBean bean = getBean(name, shortName, phone, contactor, province, city, district, park, building, floor, houseNo, des,
                createTime, updateTime, createUserUid, updateUserUid);
        // Setting uid after getBean lets insert and update share the builder, which never touches
        // uid.
        bean.setUid(uid);
        addShopModel.update(bean, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer i) {
                // Uses the same rule as insert: only a response of exactly 1 reports true.
                mView.updateShopResult(i != null && i == 1);
            }
        });
    }

    /**
     * Copies each argument into the matching setter of a new bean, one to one, leaving uid unset.
     */
    private ShopPostBean getBean(String name, String shortName, String phone, String contactor, String province, String city, String district,
                              String park, String building, String floor, String houseNo, String des,
                              String createTime, String updateTime, String createUserUid, String updateUserUid) {
        ShopPostBean bean = new ShopPostBean();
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
