/*
 * Write-only request body for immenu_inserts: callers fill it through setters, and no getters
 * exist, so only serialization reads the values. One request carries an orderId and imenuName plus
 * a list of BookMenu lines, each copying user, cooker and menu fields for one booked dish.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class GenOrderRequest implements Serializable {
    private String orderId;
    private String imenuName;
    /**
     * The list passed to setBookMenus is stored by reference, so later changes to that list show
     * up in the request.
     */
    private List<BookMenu> bookMenus;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setImenuName(String imenuName) {
        this.imenuName = imenuName;
    }

    public void setBookMenus(List<BookMenu> bookMenus) {
        this.bookMenus = bookMenus;
    }

    /**
     * Every field here is a String, including weekIndex, price and copies, so the int weekIndex
     * and double price of Menus.CookerMenusBean and the int copies of Menus.BookMenusBean must be
     * turned into text before they are set.
     */
    public static class BookMenu implements Serializable {
        private String userUid;
        private String userName;
        private String nickName;
        /**
         * Each line has its own orderId beside the outer one; setting one never sets the other.
         */
        private String orderId;
        private String cookerName;
        private String cookerUid;
        private String cookerNickName;
        private String menuName;
        private String menuUid;
        private String weekNo;
        private String weekIndex;
        private String price;
        private String closeDate;
        private String menuTypeName;
        private String menuType;
        private String copies;

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setCookerName(String cookerName) {
            this.cookerName = cookerName;
        }

        public void setCookerUid(String cookerUid) {
            this.cookerUid = cookerUid;
        }

        public void setCookerNickName(String cookerNickName) {
            this.cookerNickName = cookerNickName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public void setMenuUid(String menuUid) {
            this.menuUid = menuUid;
        }

        public void setWeekNo(String weekNo) {
            this.weekNo = weekNo;
        }

        public void setWeekIndex(String weekIndex) {
            this.weekIndex = weekIndex;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        public void setMenuTypeName(String menuTypeName) {
            this.menuTypeName = menuTypeName;
        }

        public void setMenuType(String menuType) {
            this.menuType = menuType;
        }

        public void setCopies(String copies) {
            this.copies = copies;
        }
    }
}
