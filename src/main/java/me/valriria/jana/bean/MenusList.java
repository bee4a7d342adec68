/*
 * Data holder for a cooker's menu record. It has four String lists (uid, id, menuName, photo),
 * scalar week, cooker, description and update-time strings, and a selection flag. The fields are
 * public and also have accessors, so direct writes and setters change the same state.
 */
package me.valriria.jana.bean;

import java.util.List;

public class MenusList {
    /**
     * Lists are stored and returned by reference and stay null until set; nothing here ties their
     * sizes together.
     */
    public List<String> uid;
    public List<String> id;
    public List<String> menuName;
    public List<String> photo;
    public String weekNo;
    public String weekIndex;
    public String cookerUid;
    public String cookerName;
    public String cookerNickName;
    public String des;
    /**
     * Kept as a String, with no parsing or format applied.
     */
    public String updateTime;
    /**
     * Defaults to false; isCheck()/setCheck() follow the JavaBeans boolean form, giving a bean
     * property named check.
     */
    public boolean isCheck;

    public List<String> getUid() {
        return uid;
    }

    public List<String> getMenuName() {
        return menuName;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public List<String> getId() {
        return id;
    }

    public void setId(List<String> id) {
        this.id = id;
    }

    public void setUid(List<String> uid) {
        this.uid = uid;
    }

    public void setMenuName(List<String> menuName) {
        this.menuName = menuName;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public void setWeekNo(String weekNo) {
        this.weekNo = weekNo;
    }

    public String getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(String weekIndex) {
        this.weekIndex = weekIndex;
    }

    public String getCookerUid() {
        return cookerUid;
    }

    public void setCookerUid(String cookerUid) {
        this.cookerUid = cookerUid;
    }

    public String getCookerName() {
        return cookerName;
    }

    public void setCookerName(String cookerName) {
        this.cookerName = cookerName;
    }

    public String getCookerNickName() {
        return cookerNickName;
    }

    public void setCookerNickName(String cookerNickName) {
        this.cookerNickName = cookerNickName;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
