/*
 * Builds reusable RxJava 2 transformers, each in a Flowable and an Observable form, for callers to
 * chain with compose. One moves subscription work to the IO scheduler and delivery to the Android
 * main thread. One unwraps an HttpResult into its data or turns it into an ApiException error. One
 * shows a loading dialog on a BaseView for the life of the subscription. The transformers hold no
 * state of their own: each call returns a fresh instance, and the dialog ones capture only the
 * view, message and cancelable flag passed in.
 */
package me.valriria.jana.http.rxhttp;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.http.common.HttpResult;

/**
 * The transformers IBaseModel composes: threads, unwrapping of HttpResult, loading dialog.
 */
public class RxUtil {

    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> FlowableTransformer<T, T> applyFlowableSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn moves the subscription and the upstream request onto the IO pool.
                // observeOn then hands every later item, error and completion to the main thread,
                // so observers can touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Same thread split as the Flowable form, for Observable chains.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 成功且有数据时取出data；否则（包括成功但data为null）抛出ApiException，
     * 成功码的ApiException由观察者当作成功处理
     */
    public static <T> FlowableTransformer<HttpResult<T>, T> handleHttpResultFlowable() {
        return new FlowableTransformer<HttpResult<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<HttpResult<T>> upstream) {
                // flatMap turns each HttpResult into a one-item stream or an error. An error ends
                // the whole chain, so nothing after a failed result is delivered.
                return upstream.flatMap(new Function<HttpResult<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(HttpResult<T> result) {
                        // RxJava 2 rejects null items, so just(null) would throw a
                        // NullPointerException instead of a typed error. Example: a success code
                        // with data "x" emits "x"; a failing code yields an ApiException.
                        if (HttpResult.isSuccess(result.getCode()) && result.getData() != null) {
                            return Flowable.just(result.getData());
                        }
                        return Flowable.error(toApiException(result));
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<HttpResult<T>, T> handleHttpResultObservable() {
        return new ObservableTransformer<HttpResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
                return upstream.flatMap(new Function<HttpResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResult<T> result) {
                        if (HttpResult.isSuccess(result.getCode()) && result.getData() != null) {
                            return Observable.just(result.getData());
                        }
                        return Observable.error(toApiException(result));
                    }
                });
            }
        };
    }

    /**
     * Copies the message, code and enum code from the result and also keeps the whole result, so
     * error handlers can read any other field it carries.
     */
    private static ApiException toApiException(HttpResult result) {
        return new ApiException(result.getMessage(), result.getCode(), result.getEnumCode(), result);
    }

    /**
     * 订阅时显示加载框，结束或取消时隐藏
     */
    public static <T> FlowableTransformer<T, T> progressDialogFlowable(final BaseView view, final String msg, final boolean cancelable) {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // doOnTerminate hides the dialog on complete or error, and doOnCancel also hides
                // it when a screen cancels the request early, so the dialog does not stay up.
                return upstream.doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        showDialog(view, msg, cancelable);
                    }
                }).doOnTerminate(hideDialog(view)).doOnCancel(hideDialog(view));
            }
        };
    }

    public static <T> ObservableTransformer<T, T> progressDialogObservable(final BaseView view, final String msg, final boolean cancelable) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Observable counterpart, where doOnDispose takes the role of doOnCancel.
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog(view, msg, cancelable);
                    }
                }).doOnTerminate(hideDialog(view)).doOnDispose(hideDialog(view));
            }
        };
    }

    private static void showDialog(BaseView view, String msg, boolean cancelable) {
        // A null view makes show and hide no-ops, so these transformers also work without a
        // screen.
        if (view != null) {
            view.showDialog(msg, cancelable);
        }
    }

    private static Action hideDialog(final BaseView view) {
        return new Action() {
            @Override
            public void run() {
                if (view != null) {
                    view.hideDialog();
                }
            }
        };
    }
}
