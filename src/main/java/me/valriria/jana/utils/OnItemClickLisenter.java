/*
 * Callback contract that reports a clicked list item by its position.
 */
package me.valriria.jana.utils;

public interface OnItemClickLisenter {

    void onItemClick(int position);
}
