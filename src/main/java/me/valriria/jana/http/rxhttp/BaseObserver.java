/*
 * Observable counterpart of BaseFlowableObserver with the same routing: successRequest for each
 * item, onFinish on error or completion, and showError sending failures to the view and, for an
 * ApiException, also to onCodeError. Unlike the Flowable version, it never hides the view's
 * dialog.
 */
package me.valriria.jana.http.rxhttp;

import io.reactivex.observers.DisposableObserver;

import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.common.HttpResult;
import me.valriria.jana.utils.SystemUtil;

public class BaseObserver<T> extends DisposableObserver<T> {
    // CALL BACK OF REQUEST
    private RequestCallBack mRequestCallBack;
    private BaseView baseView;

    public BaseObserver(BaseView baseView,
                        RequestCallBack requestCallBack) {

        mRequestCallBack = requestCallBack;
        this.baseView = baseView;

    }

    @Override
    protected void onStart() {

        super.onStart();
        // Without a network, the error is reported at once and the observer is disposed, which
        // cancels the upstream subscription.
        if (!SystemUtil.isNetworkConnected()) {
            onError(new NetWorkException(Constants.CONNECT_EXCEPTION));
            dispose();
        }
    }

    @Override
    public void onNext(T t) {
        try {
            if (mRequestCallBack != null) {
                mRequestCallBack.successRequest(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A throwing successRequest disposes the observer and is fed into onError, so the
            // callback still receives onFinish.
            dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {

        showError(t);
        if (mRequestCallBack != null) {
            mRequestCallBack.onFinish();
        }


    }


    @Override
    public void onComplete() {


        if (mRequestCallBack != null) {
            mRequestCallBack.onFinish();

        }

    }

    public void showError(Throwable t) {
        if (t instanceof ApiException) {
            try {
                // A success code inside an ApiException counts as success: the callback receives a
                // placeholder Object, and the method returns before onCodeError.
                if (mRequestCallBack != null && HttpResult.isSuccess(((ApiException) t).getCode())) {
                    mRequestCallBack.successRequest(new Object());
                    return;
                } else if (baseView != null) {
                    baseView.onError(t);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onError(e);
            }
            if (mRequestCallBack != null) {
                mRequestCallBack.onCodeError((ApiException) t);
            }
        } else {
            if (baseView != null) {
                baseView.onError(t);

            }
        }
    }
}
