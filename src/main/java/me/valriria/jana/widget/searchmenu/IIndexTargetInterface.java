/*
 * Implementations expose one string through getTarget; nothing else is required.
 */
package me.valriria.jana.widget.searchmenu;

public interface IIndexTargetInterface {
    String getTarget();
}
