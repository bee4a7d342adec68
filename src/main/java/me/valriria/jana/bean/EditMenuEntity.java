/*
 * Read-only menu entry returned in the list from menu_loadbyweek; its fields have getters only, so
 * values arrive through deserialization rather than through code.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class EditMenuEntity implements Serializable {
    private String uid;
    private String menuName;
    private String des;
    private String photo;
    private String price;
    private String weekNo;
    /**
     * weekIndex and headType are ints that read 0 when the answer leaves them out, so a real 0
     * cannot be told apart from a missing value.
     */
    private int weekIndex;
    private String menuType;
    private String menuTypeName;
    private int headType;

    public String getUid() {
        return uid;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getDes() {
        return des;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMenuTypeName() {
        return menuTypeName;
    }

    public int getHeadType() {
        return headType;
    }
}
