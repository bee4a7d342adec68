/*
 * Callback with three button handlers, each given an item position.
 */
package me.valriria.jana.other.interfaces;

public interface OnThreeBtnClickListener {
    void onOneBtnClick(int position);
    void onTwoBtnClick(int position);
    void onThreeBtnClick(int position);
}
