/*
 * Result type of user_getmobile with one private mobile string field.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class Mobile implements Serializable {
    private String mobile;
}
