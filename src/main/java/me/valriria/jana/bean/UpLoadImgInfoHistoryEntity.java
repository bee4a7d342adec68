/*
 * Serializable wrapper around a list of UpLoadImgInfoEvent; the list reference is kept as passed.
 */
package me.valriria.jana.bean;

import java.io.Serializable;
import java.util.List;

public class UpLoadImgInfoHistoryEntity implements Serializable {
    private List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList;

    /**
     * Leaves the list null, so readers must check it before iterating.
     */
    public UpLoadImgInfoHistoryEntity() {

    }

    public UpLoadImgInfoHistoryEntity(List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList) {
        this.upLoadImgInfoHistoryEntityList = upLoadImgInfoHistoryEntityList;
    }

    public List<UpLoadImgInfoEvent> getUpLoadImgInfoHistoryEntityList() {
        return upLoadImgInfoHistoryEntityList;
    }

    public void setUpLoadImgInfoHistoryEntityList(List<UpLoadImgInfoEvent> upLoadImgInfoHistoryEntityList) {
        this.upLoadImgInfoHistoryEntityList = upLoadImgInfoHistoryEntityList;
    }
}
