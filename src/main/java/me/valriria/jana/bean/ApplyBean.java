/*
 * Read-only record of a name, description and type, with getters only. Being Serializable lets it
 * be put into an Intent or Bundle.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class ApplyBean implements Serializable {
    private String applyName;
    private String applyDes;
    private String applyType;

    public String getApplyName() {
        return applyName;
    }

    public String getApplyDes() {
        return applyDes;
    }

    public String getApplyType() {
        return applyType;
    }
}
