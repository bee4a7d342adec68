/*
 * Callback passing an int code together with a message string.
 */
package me.valriria.jana.other.interfaces;

public interface SocializeChefListener {
    void onSocializeChefClick(int code, String msg);
}
