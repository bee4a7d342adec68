/*
 * Record of a cook: user ids and names, phone, avatar, style, features and order limit, an own
 * address from province down to house number, and a target address from district down. Most fields
 * are read-only Strings. Only check and mergedMenuBean can be set after the object is filled.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class Cooker implements Serializable {
    private String id;
    private String userUid;
    private String userName;
    private String nickName;
    private String phone;
    private String avatar;
    private String style;
    private String province;
    /**
     * A String, not a number, so it has to be parsed before any count is compared with it.
     */
    private String orderLimit;
    private String features;
    private String city;
    private String district;
    /**
     * The own address has a quarter level where the target address has a park level.
     */
    private String quarter;
    private String building;
    private String floor;
    private String houseNo;
    /**
     * The target address starts at district; it carries no province or city of its own.
     */
    private String targetDistrict;
    private String targetPark;
    private String targetBuilding;
    private String targetFloor;
    private String targetHouseNo;
    private boolean check;
    private List<MergedMenuBean> mergedMenuBean;

    public String getId() {
        return id;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStyle() {
        return style;
    }

    public String getProvince() {
        return province;
    }

    public String getOrderLimit() {
        return orderLimit;
    }

    public String getFeatures() {
        return features;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getTargetDistrict() {
        return targetDistrict;
    }

    public String getTargetPark() {
        return targetPark;
    }

    public String getTargetBuilding() {
        return targetBuilding;
    }

    public String getTargetFloor() {
        return targetFloor;
    }

    public String getTargetHouseNo() {
        return targetHouseNo;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object. It reads
     * null until a list is set or filled in.
     */
    public List<MergedMenuBean> getMergedMenuBean() {
        return mergedMenuBean;
    }

    /**
     * Stores the given list, not a copy. Passing null clears it.
     */
    public void setMergedMenuBean(List<MergedMenuBean> mergedMenuBean) {
        this.mergedMenuBean = mergedMenuBean;
    }
}
