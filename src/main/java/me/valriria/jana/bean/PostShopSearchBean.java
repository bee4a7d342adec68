/*
 * Paged search body for shopSearch: pageIndex and pageSize (0 unless set), an orders string and a
 * list of key, operator and value filters. getWheres returns null until setWheres runs, then the
 * same list, so callers can add filters after setting it.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class PostShopSearchBean implements Serializable {
    private int pageIndex;
    private int pageSize;
    private String orders;
    private List<WheresBean> wheres;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public List<WheresBean> getWheres() {
        return wheres;
    }

    public void setWheres(List<WheresBean> wheres) {
        this.wheres = wheres;
    }

    /**
     * This filter type is nested in this bean alone, so filters built for another search bean
     * cannot go in this list.
     */
    public static class WheresBean implements Serializable {
        private String key;
        private String operator;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
