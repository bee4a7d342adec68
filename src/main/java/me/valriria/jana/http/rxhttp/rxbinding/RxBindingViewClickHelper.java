/*
 * Turns clicks on a view into calls of a callback while dropping repeat clicks that come too fast.
 * RxView.clicks emits one item per click. throttleFirst passes the first click and ignores any
 * further ones for the next 500 ms. Each click that gets through reaches Action.onClick via
 * onNext.
 */
package me.valriria.jana.http.rxhttp.rxbinding;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxBindingViewClickHelper {

    public static void onClick(View view, Action action) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        action.onClick();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Callback run once for each click that passes the throttle.
     */
    public interface Action{
        void onClick();
    }
}
