/*
 * Result of order_charge, holding a uid and a body string that can only be read.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class Order implements Serializable {
    private String uid;
    private String body;

    public String getUid() {
        return uid;
    }

    public String getBody() {
        return body;
    }
}
