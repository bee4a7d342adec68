/*
 * User record returned by regist, login, user_update, user_addtoroles and userSearch. It holds an
 * int id and a string uid, names, phone, gender and avatar, a home address, a separate work
 * address, coordinates and roles. Fields have getters only, so values arrive through
 * deserialization.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class User implements Serializable {
    private int id;
    private String uid;
    private String userName;
    private String nickName;
    private String phone;
    private String gender;
    private String avatar;
    private String country;
    private String province;
    private String city;
    private String district;
    private String quarter;
    private String building;
    private String floor;
    private String houseNo;
    /**
     * The work fields form a second address apart from the home fields above, with workLocCode as
     * an extra code for it.
     */
    private String workDistrict;
    private String workPark;
    private String workBuilding;
    private String workFloor;
    private String workHouseNo;
    private String workLocCode;
    /**
     * lat and lon are doubles that read 0.0 when the answer leaves them out, and 0.0 is a valid
     * coordinate, so it cannot mark a missing position.
     */
    private double lat;
    private double lon;
    /**
     * Roles are held as one string, not a list, so any split into single roles happens outside
     * this class.
     */
    private String roles;

    public int getId() {
        return id;
    }

    public String getUid() {
        return uid;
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

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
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

    public String getWorkDistrict() {
        return workDistrict;
    }

    public String getWorkPark() {
        return workPark;
    }

    public String getWorkBuilding() {
        return workBuilding;
    }

    public String getWorkFloor() {
        return workFloor;
    }

    public String getWorkHouseNo() {
        return workHouseNo;
    }

    public String getWorkLocCode() {
        return workLocCode;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getRoles() {
        return roles;
    }
}
