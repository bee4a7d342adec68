/*
 * Pairs a Uri with a class-name String; the constructor takes the Uri first and the class name
 * second.
 */
package me.valriria.jana.bean;

import android.net.Uri;

public class PhotoResult {
    private String className;
    private Uri newUri;

    public PhotoResult(Uri newUri, String className) {
        this.className = className;
        this.newUri = newUri;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Uri getNewUri() {
        return newUri;
    }

    public void setNewUri(Uri newUri) {
        this.newUri = newUri;
    }
}
