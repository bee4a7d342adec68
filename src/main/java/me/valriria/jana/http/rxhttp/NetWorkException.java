/*
 * Exception both observers raise when no network connection is found at subscription.
 */
package me.valriria.jana.http.rxhttp;

public class NetWorkException extends Exception {


    public NetWorkException(String text) {
        super(text);
    }


}
