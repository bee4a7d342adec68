/*
 * Immutable pair of a name and an int value, set only through the constructor.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class UserTypeEntity implements Serializable {
    private String name;
    private int value;

    public UserTypeEntity(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
