/*
 * Callback with a single argument-less OnFinished notification.
 */
package me.valriria.jana.other.interfaces;

public interface OnSpinnerClickListener {
    void OnFinished();
}
