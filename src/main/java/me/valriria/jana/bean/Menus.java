/*
 * Result of menu_loadmenus holding two lists: the cookers' menus and the booked menus with their
 * copy counts. Both lists and each nested details list are only read through getters and are null
 * if the answer leaves them out.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class Menus implements Serializable {
    private List<CookerMenusBean> cookerMenus;
    private List<BookMenusBean> bookMenus;

    public List<CookerMenusBean> getCookerMenus() {
        return cookerMenus;
    }

    public List<BookMenusBean> getBookMenus() {
        return bookMenus;
    }

    public static class CookerMenusBean implements Serializable {
        private String uid;
        /**
         * price is a double and weekIndex an int here, unlike the String forms used in
         * GenOrderRequest.BookMenu.
         */
        private double price;
        private int weekIndex;
        private String weekNo;
        private String photo;
        private String menuName;
        private String menuType;
        private String menuTypeName;
        private String cookerName;
        private String cookerUid;
        private String cookerNickName;
        /**
         * Nested list of name pairs; each DetailsBean holds only a menuName and a menuTypeName.
         */
        private List<DetailsBean> details;

        public String getUid() {
            return uid;
        }

        public double getPrice() {
            return price;
        }

        public int getWeekIndex() {
            return weekIndex;
        }

        public String getWeekNo() {
            return weekNo;
        }

        public String getPhoto() {
            return photo;
        }

        public String getMenuName() {
            return menuName;
        }

        public String getMenuType() {
            return menuType;
        }

        public String getMenuTypeName() {
            return menuTypeName;
        }

        public String getCookerName() {
            return cookerName;
        }

        public String getCookerUid() {
            return cookerUid;
        }

        public String getCookerNickName() {
            return cookerNickName;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean implements Serializable {
            private String menuName;
            private String menuTypeName;

            public String getMenuName() {
                return menuName;
            }

            public String getMenuTypeName() {
                return menuTypeName;
            }
        }
    }

    /**
     * Pairs a menuUid with an int copies count, which reads 0 when the answer leaves it out.
     */
    public static class BookMenusBean implements Serializable {
        private String menuUid;
        private int copies;

        public String getMenuUid() {
            return menuUid;
        }

        public int getCopies() {
            return copies;
        }
    }
}
