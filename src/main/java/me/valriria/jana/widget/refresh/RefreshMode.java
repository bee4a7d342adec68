/*
 * Selects which refresh actions apply: none, both, refresh only, or load-more only.
 */
package me.valriria.jana.widget.refresh;

public enum RefreshMode {
    NONE,

    BOTH,

    REFRESH,

    LOAD_MORE;

}
