/*
 * Callback contract for a bus subscriber: one method receives each event, the other receives a
 * failure.
 */
package me.valriria.jana.http.rxbus;

public interface OnEventListener<T> {

    void onEvent(T t);

    void onError(Throwable throwable);

}
