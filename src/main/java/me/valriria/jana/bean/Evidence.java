/*
 * Single evidence record with a description, photo reference and update time, all strings that can
 * only be read.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class Evidence implements Serializable {
    private String des;
    private String photo;
    private String updateTime;

    public String getDes() {
        return des;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
