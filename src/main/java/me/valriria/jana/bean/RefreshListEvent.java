/*
 * Event carrying one message string, fixed at construction because no setter exists.
 */
package me.valriria.jana.bean;

import java.io.Serializable;

public class RefreshListEvent implements Serializable {
    private String message;

    public RefreshListEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
