/*
 * Three-level region tree for a picker. The top level has a code, a city name and children; the
 * middle level (ChildrenBeanX) has no code; the leaf (ChildrenBean) has a code again. Every level
 * returns its city as picker text, so each level's list fills one picker column.
 */
package me.valriria.jana.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

public class AreaCityListEntity implements Serializable, IPickerViewData {
    private String code;
    private String city;
    /**
     * select has a getter but no setter at any level, so its value comes only from how the object
     * was filled.
     */
    private boolean select;
    private List<ChildrenBeanX> children;

    public String getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }

    public boolean isSelect() {
        return select;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return city;
    }

    /**
     * Middle level. It has no code field, so an entry here is told apart only by its city name.
     */
    public static class ChildrenBeanX implements Serializable, IPickerViewData {
        private String city;
        private boolean select;
        private List<ChildrenBean> children;

        public String getCity() {
            return city;
        }

        public boolean isSelect() {
            return select;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return city;
        }

        /**
         * Leaf level. It has no children, and its code identifies the chosen entry.
         */
        public static class ChildrenBean implements Serializable, IPickerViewData {
            private String code;
            private String city;
            private boolean select;

            public String getCode() {
                return code;
            }

            public String getCity() {
                return city;
            }

            public boolean isSelect() {
                return select;
            }

            @Override
            public String getPickerViewText() {
                return city;
            }
        }
    }
}
