/*
 * Runs HTTP requests on behalf of a view. Each method takes an RxJava stream of HttpResult and
 * builds it through RxUtil: scheduling, then result unwrapping, then a progress dialog. It then
 * subscribes a BaseFlowableObserver or BaseObserver that reports to the RequestCallBack. Every
 * resulting Disposable goes into one shared CompositeDisposable, so dispose() cancels all requests
 * still running for this model, and a later request starts a new container.
 */
package me.valriria.jana.base.mvp.base;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.valriria.jana.http.common.HttpResult;
import me.valriria.jana.http.rxhttp.BaseFlowableObserver;
import me.valriria.jana.http.rxhttp.BaseObserver;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.http.rxhttp.RetrofitHelper;
import me.valriria.jana.http.rxhttp.RxUtil;

public class IBaseModel implements BaseModel {
    /**
     * Created lazily by addDisposable and set back to null by dispose(), so it is null before the
     * first request and after each dispose.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Fetched from RetrofitHelper.getInstance() when each model is constructed.
     */
    protected RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();


    protected void addDisposable(Disposable disposable) {
        // The container is created on the first request, or on the first one after dispose(),
        // because dispose() leaves the field null.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    @Override
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // A disposed CompositeDisposable disposes anything added to it at once, so without
            // this reset every request made after dispose() would be cancelled as soon as it was
            // subscribed.
            compositeDisposable = null;
        }
    }

    /**
     * Pipeline order: apply the schedulers, unwrap the HttpResult, wrap the progress dialog, then
     * subscribe. Only msg[0] is used as the dialog text. A null or empty msg shows "加载中...".
     */
    public <T> void setObservableListRequestConfig(Flowable<HttpResult<List<T>>> observable, BaseView view,
                                                   RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        // subscribeWith returns the observer itself, which is the Disposable stored here and later
        // cancelled by dispose().
        addDisposable(observable
                .compose(RxUtil.applyFlowableSchedulers())
                .compose(RxUtil.handleHttpResultFlowable())
                .compose(RxUtil.progressDialogFlowable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseFlowableObserver<>(view, requestCallBack)));
    }

    /**
     * Same steps as the Flowable list variant, for a result holding one object; the two need
     * different names because both parameter types erase to Flowable.
     */
    public <T> void setObservableObjectRequestConfig(Flowable<HttpResult<T>> observable, BaseView view,
                                                     RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        addDisposable(observable
                .compose(RxUtil.applyFlowableSchedulers())
                .compose(RxUtil.handleHttpResultFlowable())
                .compose(RxUtil.progressDialogFlowable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseFlowableObserver<>(view, requestCallBack)));
    }

    /**
     * Same Flowable steps and default dialog text as the Flowable overload of
     * setObservableListRequestConfig.
     */
    public <T> void setFlowAbleListRequestConfig(Flowable<HttpResult<List<T>>> observable, BaseView view,
                                                 RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        addDisposable(observable
                .compose(RxUtil.applyFlowableSchedulers())
                .compose(RxUtil.handleHttpResultFlowable())
                .compose(RxUtil.progressDialogFlowable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseFlowableObserver<>(view, requestCallBack)));
    }

    /**
     * Single-object counterpart of setFlowAbleListRequestConfig, with the same steps.
     */
    public <T> void setFlowAbleObjectRequestConfig(Flowable<HttpResult<T>> observable, BaseView view,
                                                   RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        addDisposable(observable
                .compose(RxUtil.applyFlowableSchedulers())
                .compose(RxUtil.handleHttpResultFlowable())
                .compose(RxUtil.progressDialogFlowable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseFlowableObserver<>(view, requestCallBack)));
    }

    /**
     * Observable overload: it uses applySchedulers, handleHttpResultObservable and
     * progressDialogObservable, and subscribes a BaseObserver; the dialog text falls back to
     * "加载中..." when msg is null or empty.
     */
    public <T> void setObservableListRequestConfig(Observable<HttpResult<List<T>>> observable, BaseView view,
                                                   RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        addDisposable(observable
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleHttpResultObservable())
                .compose(RxUtil.progressDialogObservable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseObserver<>(view, requestCallBack)));
    }

    /**
     * Single-object form of the Observable overload above, with the same steps.
     */
    public <T> void setObservableObjectRequestConfig(Observable<HttpResult<T>> observable, BaseView view,
                                                     RequestCallBack requestCallBack, boolean cancelable, String... msg) {
        addDisposable(observable
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleHttpResultObservable())
                .compose(RxUtil.progressDialogObservable(view, msg != null && msg.length != 0 ? msg[0] : "加载中...", cancelable))
                .subscribeWith(new BaseObserver<>(view, requestCallBack)));
    }


}
