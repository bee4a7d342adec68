/*
 * Shop record returned by shopSearch, with names, phone, contact person, an address, a description
 * and creation info. All fields are strings with getters only; inserts and updates send a
 * ShopPostBean instead of this type.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class Shop implements Serializable {
    private String uid;
    private String name;
    private String shortName;
    private String phone;
    private String contactor;
    /**
     * The address runs from province through city, district, park, building and floor to houseNo,
     * each part kept as its own string.
     */
    private String province;
    private String city;
    private String district;
    private String park;
    private String building;
    private String floor;
    private String houseNo;
    private String des;
    private String createTime;
    private String createUserUid;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPhone() {
        return phone;
    }

    public String getContactor() {
        return contactor;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPark() {
        return park;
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

    public String getDes() {
        return des;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserUid() {
        return createUserUid;
    }
}
