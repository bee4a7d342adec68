/*
 * Static shortcuts over RxBus.getDefault() for posting events and subscribing by event type on a
 * chosen thread. Each subscription is added to the caller's CompositeDisposable, so disposing or
 * clearing it stops delivery, and both events and errors go to one OnEventListener.
 */
package me.valriria.jana.http.rxbus;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxBusHelper {

    /**
     * 发送一个新事件
     */
    public static void post(Object object) {
        RxBus.getDefault().post(object);
    }

    /**
     * 在主线程接收某种类型的事件
     */
    public static <T> void doOnMainThread(Class<T> aClass, CompositeDisposable disposables, OnEventListener<T> listener) {
        doOn(aClass, AndroidSchedulers.mainThread(), disposables, listener);
    }

    /**
     * 在子线程接收某种类型的事件
     */
    public static <T> void doOnChildThread(Class<T> aClass, CompositeDisposable disposables, OnEventListener<T> listener) {
        doOn(aClass, Schedulers.io(), disposables, listener);
    }

    /**
     * observeOn moves only delivery to the scheduler: the main thread for UI work, io for
     * background work. disposables must not be null, and an error ends the subscription, so later
     * events of that type no longer reach this listener.
     */
    private static <T> void doOn(Class<T> aClass, Scheduler scheduler, CompositeDisposable disposables, final OnEventListener<T> listener) {
        disposables.add(RxBus.getDefault().toFlowable(aClass)
                .observeOn(scheduler)
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        listener.onEvent(t);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        listener.onError(throwable);
                    }
                }));
    }
}
