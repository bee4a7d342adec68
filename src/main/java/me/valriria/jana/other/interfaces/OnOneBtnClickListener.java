/*
 * Callback with two button handlers, each given an item position.
 */
package me.valriria.jana.other.interfaces;

public interface OnOneBtnClickListener {
    void onOneOnlyBtnClick(int position);
    void onTwoOnluBtnClick(int position);
}
