/*
 * Builds one MergedMenuBean per cooker menu of a Menus, copying the menu, its price, its week
 * index and its week number (as weekName). It then sets buy counts from the book menus whose
 * menuUid matches the cooker menu uid.
 */
package me.valriria.jana.bean;

import java.util.ArrayList;
import java.util.List;

public class MergedMenuHelper {

    /**
     * merge() appends to this field and returns it, so every call adds to the same list.
     */
    private List<MergedMenuBean> mergedMenuBean = new ArrayList<>();
    private Menus menus;


    public MergedMenuHelper(Menus menus) {
        this.menus = menus;
    }


    public List<MergedMenuBean> merge() {
        // When getCookerMenus() is null, nothing is added and the list is returned as it is.
        if (menus.getCookerMenus() != null) {
            for (int i = 0; i < menus.getCookerMenus().size(); i++) {
                MergedMenuBean bean = new MergedMenuBean();
                bean.setCookerMenusBean(menus.getCookerMenus().get(i));
                bean.setPrice(menus.getCookerMenus().get(i).getPrice());
                bean.setWeekIndex(menus.getCookerMenus().get(i).getWeekIndex());
                bean.setWeekName(menus.getCookerMenus().get(i).getWeekNo());
                if (menus.getBookMenus() != null) {
                    for (int j = 0; j < menus.getBookMenus().size(); j++) {
                        String cookMenuUid = menus.getCookerMenus().get(i).getUid();
                        String currMenuUid = menus.getBookMenus().get(j).getMenuUid();
                        if (cookMenuUid.equals(currMenuUid)) {
                            bean.setBuyCount(menus.getBookMenus().get(j).getCopies());
                            // A match with copies 0 still sets buyCount to 0 but leaves state
                            // unchanged.
                            if (bean.getBuyCount() != 0) {
                                bean.setState(1);
                            }
                        }
                    }
                }
                mergedMenuBean.add(bean);
            }
        }
        return mergedMenuBean;
    }


}
