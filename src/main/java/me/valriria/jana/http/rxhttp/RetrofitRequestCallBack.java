/*
 * Adapter for RequestCallBack with empty onCodeError and onFinish, so subclasses need only
 * implement successRequest.
 */
package me.valriria.jana.http.rxhttp;

public abstract class RetrofitRequestCallBack<T> implements RequestCallBack<T> {
    @Override
    public void onCodeError(ApiException e) {
    }

    @Override
    public void onFinish() {
    }
}
