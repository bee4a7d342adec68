/*
 * Mutable row that wraps a Menus.CookerMenusBean and adds its own price, week index and name, buy
 * count, state and count. These extra fields are separate copies set by callers, so changing them
 * never alters the wrapped bean, and each getter returns 0 or null until its setter runs.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class MergedMenuBean implements Serializable {
    /**
     * Held by reference and null until setCookerMenusBean is called.
     */
    private Menus.CookerMenusBean cookerMenusBean;
    private double price;
    private int weekIndex;
    private String weekName;
    private int buyCount;
    private int state;
    private int count;

    public Menus.CookerMenusBean getCookerMenusBean() {
        return cookerMenusBean;
    }

    public void setCookerMenusBean(Menus.CookerMenusBean cookerMenusBean) {
        this.cookerMenusBean = cookerMenusBean;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
