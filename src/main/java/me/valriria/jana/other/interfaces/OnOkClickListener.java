/*
 * Click callback carrying an id string and a code string.
 */
package me.valriria.jana.other.interfaces;

public interface OnOkClickListener {
    void onClick(String id, String code);
}
