/*
 * Request outcome callback: successRequest for each result, onCodeError for ApiException failures,
 * and onFinish when the request ends either way.
 */
package me.valriria.jana.http.rxhttp;

public interface RequestCallBack<T> {


    void successRequest(T baseResult);

    void onCodeError(ApiException e);

    void onFinish();
}
