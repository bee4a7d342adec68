/*
 * Wraps a List of AreaCityListEntity in one Serializable object; the constructor and setter keep
 * the caller's list reference.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class AreaCityListParentEvent implements Serializable {
    private List<AreaCityListEntity> mlist;

    public List<AreaCityListEntity> getMlist() {
        return mlist;
    }

    public void setMlist(List<AreaCityListEntity> mlist) {
        this.mlist = mlist;
    }

    public AreaCityListParentEvent(List<AreaCityListEntity> mlist) {
        this.mlist = mlist;
    }
}
