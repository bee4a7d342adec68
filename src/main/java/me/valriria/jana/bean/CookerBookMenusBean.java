/*
 * Read-only row of week number, copies, total price, menu name, nick name, user name and
 * caterTypeName, with getters only.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class CookerBookMenusBean implements Serializable {
    private String weekNo;
    /**
     * The only numeric field. When absent it reads 0, while every String field reads null.
     */
    private int copies;
    private String totalPrice;
    private String menuName;
    private String nickName;
    private String userName;
    private String caterTypeName;

    public String getWeekNo() {
        return weekNo;
    }

    public int getCopies() {
        return copies;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getCaterTypeName() {
        return caterTypeName;
    }
}
