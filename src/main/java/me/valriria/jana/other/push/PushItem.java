/*
 * Serializable holder for a push message's title, content, cover and integer type, readable only
 * through getters, with no setters.
 */
package me.valriria.jana.other.push;

import java.io.Serializable;

public class PushItem implements Serializable {
    private String title;
    private String content;
    private String cover;
    private int type;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getType() {
        return type;
    }
}
