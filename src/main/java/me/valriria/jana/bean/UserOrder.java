/*
 * Order summary row returned in the list from userOrderSearch, with menu, type, cooker nickname,
 * price, the ordering user's nickname and close date, all strings with getters only.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class UserOrder implements Serializable {
    private String imenuUid;
    private String menuName;
    private String menuTypeName;
    private String cookerNickName;
    /**
     * price is text here, so any sum or comparison needs parsing first.
     */
    private String price;
    private String nickName;
    private String closeDate;

    public String getImenuUid() {
        return imenuUid;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuTypeName() {
        return menuTypeName;
    }

    public String getCookerNickName() {
        return cookerNickName;
    }

    public String getPrice() {
        return price;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCloseDate() {
        return closeDate;
    }
}
