/*
 * Request body for a shop. It holds seventeen String fields, each with only a setter and no getter
 * declared here, and it is Serializable. AddShopActivityPresenter fills every field except uid
 * through getBean, and sets uid only when updating.
 */
package me.valriria.jana.ui.manage_shop.model;

import java.io.Serializable;

public class ShopPostBean implements Serializable {
    /**
     * Left null for inserts; set only on the update path.
     */
    private String uid;
    private String name;
    private String shortName;
    private String phone;
    private String contactor;
    private String province;
    private String city;
    private String district;
    private String park;
    private String building;
    private String floor;
    private String houseNo;
    private String des;
    /**
     * Timestamps and user ids are carried as the caller's strings; no format is checked here.
     */
    private String createTime;
    private String updateTime;
    private String createUserUid;
    private String updateUserUid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPark(String park) {
        this.park = park;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUserUid(String createUserUid) {
        this.createUserUid = createUserUid;
    }

    public void setUpdateUserUid(String updateUserUid) {
        this.updateUserUid = updateUserUid;
    }
}
