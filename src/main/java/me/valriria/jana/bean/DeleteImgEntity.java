/*
 * Pair of an int position and a class name, set only through the constructor.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class DeleteImgEntity implements Serializable {
    private int position;
    private String className;

    public DeleteImgEntity(int position, String className) {
        this.position = position;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }
}
