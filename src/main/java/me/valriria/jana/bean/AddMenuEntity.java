/*
 * Mutable holder for one menu entry: cooker name, nickname and uid, week number and index, menu
 * name, photo, description, and an int positons. Nothing is validated, and every String stays null
 * until its setter runs.
 */
package me.valriria.jana.bean;

public class AddMenuEntity {
    private String cookerName;
    private String cookerNickName;
    private String cookerUid;
    private String weekNo;
    private String weekIndex;
    private String menuName;
    /**
     * Stored exactly as given; nothing checks whether it is a URL or a path.
     */
    private String photo;
    private String des;
    /**
     * Primitive int, so an unset value reads as 0, the same as an explicit 0.
     */
    private int positons;

    public int getPositons() {
        return positons;
    }

    public void setPositons(int positons) {
        this.positons = positons;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
