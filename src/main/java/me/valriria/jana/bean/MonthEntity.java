/*
 * Mutable month item with string id and name plus a selection flag that starts false and changes
 * only through setSelectedState.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class MonthEntity implements Serializable {
    private String id;
    private String name;
    private boolean selectedState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedState(boolean selectedState) {
        this.selectedState = selectedState;
    }
}
