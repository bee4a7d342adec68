/*
 * Detailed order row returned in the list from userOrderDetail: order and imenu names, menu and
 * type, cooker and user names, week, total price, close date and update time. Every field is a
 * string with a getter only.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class UserOrderDetail implements Serializable {
    private String orderId;
    private String imenuName;
    private String menuName;
    private String menuTypeName;
    private String cookerName;
    private String cookerNickName;
    private String userName;
    private String nickName;
    private String weekNo;
    /**
     * totalPrice is text, unlike the double price in Menus.CookerMenusBean, so arithmetic on it
     * needs parsing first.
     */
    private String totalPrice;
    private String closeDate;
    private String updateTime;

    public String getOrderId() {
        return orderId;
    }

    public String getImenuName() {
        return imenuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuTypeName() {
        return menuTypeName;
    }

    public String getCookerName() {
        return cookerName;
    }

    public String getCookerNickName() {
        return cookerNickName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getWeekNo() {
        return weekNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
