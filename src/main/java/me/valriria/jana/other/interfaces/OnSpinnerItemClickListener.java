/*
 * Callback whose OnFinished receives the chosen item position.
 */
package me.valriria.jana.other.interfaces;

public interface OnSpinnerItemClickListener {
    void OnFinished(int position);
}
