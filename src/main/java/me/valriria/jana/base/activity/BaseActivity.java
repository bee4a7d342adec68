/*
 * Base screen that inflates the layout from getLayoutId, binds views, styles the status bar, then
 * runs initView and initData. It registers itself with AppManager on create and removes itself on
 * destroy. It implements BaseView by turning errors into toast messages and by showing or hiding
 * either the shared CommonDialogUtils loading dialog or a subclass loading, as chosen by
 * usingDefaultLoading. RxBus subscriptions and HTTP work are collected in two CompositeDisposable
 * fields that onDestroy disposes, along with unbinding views and clearing InputMethodManager
 * references to this activity. Fragments can be swapped by replacement, or shown and hidden
 * through the tracked fragmentList.
 */
package me.valriria.jana.base.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonParseException;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import me.valriria.jana.MyApplication;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.DeleteImgEntity;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.http.rxbus.OnEventListener;
import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.NetWorkException;
import me.valriria.jana.utils.AppManager;
import me.valriria.jana.utils.LogUtils;
import me.valriria.jana.utils.StatusBarUtil;
import me.valriria.jana.utils.dialog.CommonDialogUtils;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    private final static String TAG = "Observer";
    protected Context mContext;
    private Unbinder mUnBinder;
    //管理RxBus
    public CompositeDisposable compositeDisposable;
    /**
     * Never assigned in this class; httpDispose disposes it and sets it back to null, so any later
     * use needs a new instance.
     */
    public CompositeDisposable httpCompositeDisposable;
    private CommonDialogUtils commonDialogUtils = CommonDialogUtils.getInstance();

    /**
     * Starts true, so showDialog works during onCreate and initData, before the first onResume;
     * onPause sets it false and onResume sets it true again.
     */
    private boolean isResume = true;

    /**
     * Holds only fragments first added through showFragment, and is created on first use;
     * replaceFragment does not touch it.
     */
    protected List<Fragment> fragmentList;

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        mUnBinder = ButterKnife.bind(this);
        // On API 23 and up both branches set light mode; below that, the common bar makes the
        // status bar translucent with alpha 100 instead.
        if (isShowCommonStatusBar()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtil.setTranslucent(this, 100);
            } else {
                StatusBarUtil.setLightMode((Activity) mContext);
            }
        } else {
            StatusBarUtil.setLightMode((Activity) mContext);
        }
        // Both initView overloads run after binding, the no-argument one first, and initData runs
        // after them, so data setup can rely on the views being ready.
        initView();

        initView(savedInstanceState);

        initData();

        AppManager.getAppManager().addActivity(this);
    }

    /**
     * 是否显示默认背景颜色的状态栏，默认不显示
     *
     * @return true 显示
     */
    public boolean isShowCommonStatusBar() {
        return false;
    }

    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Each listener runs on the main thread and forwards only events whose class name equals this
     * activity's class name, so image-delete and photo results aimed at other screens are ignored;
     * the subscriptions end when onDestroy disposes compositeDisposable.
     */
    public void initRx() {
        addRxBusdoOnMainThreadSubscribe(DeleteImgEntity.class, new OnEventListener<DeleteImgEntity>() {
            @Override
            public void onEvent(DeleteImgEntity deleteImgEntity) {
                if (TextUtils.equals(deleteImgEntity.getClassName(), mContext.getClass().getName())) {
                    imgDelResult(deleteImgEntity);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });

        addRxBusdoOnMainThreadSubscribe(PhotoResult.class, new OnEventListener<PhotoResult>() {
            @Override
            public void onEvent(PhotoResult result) {
                if (TextUtils.equals(result.getClassName(), mContext.getClass().getName())) {
                    photoSuccessResultUri(result);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }


    public void imgDelResult(DeleteImgEntity result) {

    }

    public void photoSuccessResultUri(PhotoResult result) {

    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public boolean isResume() {
        return isResume;
    }

    @Override
    public boolean isDestroy() {
        // Reports finishing rather than destroyed, so it is true as soon as finish() has been
        // called.
        return isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog is closed first, then views are unbound and both disposables dropped,
        // so no callback reaches this activity after destruction.
        commonDialogUtils.hideDialog();
        mUnBinder.unbind();
        dispose();
        httpDispose();
        fixInputMethodManagerLeak(this);
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    public void httpDispose() {
        if (httpCompositeDisposable != null) {
            httpCompositeDisposable.dispose();
            httpCompositeDisposable = null;
        }
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are skipped, which also covers onError cases whose exception has
        // no message.
        if (!TextUtils.isEmpty(msg)) {
            MyApplication.getToastUtil().showToast(msg);
        }
    }

    @Override
    public void showDialog(String msg) {
        // Loading is only shown while the activity is resumed.
        if (isResume()) {
            try {
                // Any exception from showing the loading is printed and swallowed, so a failed
                // dialog never crashes the caller.
                if (usingDefaultLoading()) {
                    commonDialogUtils.showDialog(true, this);
                } else {
                    showCustomLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDialog(String msg, boolean isCancelable) {
        if (isResume()) {
            try {
                if (usingDefaultLoading()) {
                    commonDialogUtils.showDialog(isCancelable, this);
                } else {
                    showCustomLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void hideDialog() {
        // Unlike showDialog this does not check isResume, so hiding still works after onPause.
        if (usingDefaultLoading()) {
            commonDialogUtils.hideDialog();
        } else {
            hideCustomLoading();
        }
    }

    /**
     * 是否使用默认的loading
     */
    protected boolean usingDefaultLoading() {
        return true;
    }

    /**
     * 使用自定义loading时，显示的loading
     */
    protected void showCustomLoading() {

    }

    /**
     * 使用自定义loading时，隐藏的loading
     */
    protected void hideCustomLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // An ApiException with code 135 returns at once: no toast is shown and the loading is left
        // as it is.
        if (throwable instanceof ApiException && ((ApiException) throwable).getCode() == 135) {
            return;
        }
        String msg = null;
        // Order matters: NullPointerException, Gson JsonParseException and
        // android.net.ParseException are RuntimeExceptions too, so they must be tested before the
        // general RuntimeException branch, which shows the raw message.
        if (throwable instanceof NetWorkException) {
            msg = throwable.getMessage();
        } else if (throwable instanceof SocketTimeoutException) {
            LogUtils.d(TAG, "onError: SocketTimeoutException----" + throwable.getMessage());
            msg = Constants.SOCKET_TIMEOUT_EXCEPTION;
        } else if (throwable instanceof ConnectException) {
            LogUtils.d(TAG, "onError: ConnectException-----" + throwable.getMessage());
            msg = Constants.CONNECT_EXCEPTION;
        } else if (throwable instanceof UnknownHostException) {
            LogUtils.d(TAG, "onError: UnknownHostException-----" + throwable.getMessage());
            msg = Constants.UNKNOWN_HOST_EXCEPTION;
        } else if (throwable instanceof HttpException) {
            LogUtils.d(TAG, "onError: HttpException-----" + throwable.getMessage());
            HttpException httpException = (HttpException) throwable;
            httpException.code();
            // Every HTTP status, such as 404 or 500, ends in the same HTTP_EXCEPTION message.
            msg = Constants.HTTP_EXCEPTION;
        } else if (throwable instanceof NullPointerException) {//空指针
            LogUtils.d(TAG, "onError:NullPointerException----" + throwable.getMessage());
            msg = Constants.NULL_POINT_EREXCEPTION;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            LogUtils.d(TAG, "onError: ParseException-----" + throwable.getMessage());
            msg = Constants.PARSE_EXCEPTION;
        } else if (throwable instanceof RuntimeException) {
            msg = throwable.getMessage();
            LogUtils.d(TAG, "onError:RuntimeException----" + throwable.getMessage());
        } else if (throwable instanceof SSLHandshakeException) {
            LogUtils.d(TAG, "onError: SSLHandshakeException-----" + throwable.getMessage());
            msg = Constants.SSL_HANDSHAKE_EXCEPTION;
        } else {
            LogUtils.d(TAG, "onError:----" + throwable.getClass().getName());
            LogUtils.d(TAG, "onError:----" + throwable.getMessage());
            msg = throwable.getMessage();
        }
        // hideDialog runs after the toast, so a failed request also closes its loading.
        showToast(msg);

        hideDialog();
    }

    protected void replaceFragment(int frameLayoutId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragments are in the container; commitAllowingStateLoss lets
        // this run even after onSaveInstanceState, but the change can then be lost when state is
        // restored.
        transaction.replace(frameLayoutId, fragment);
        transaction.commitAllowingStateLoss();
    }

    protected void showFragment(int frameLayoutId, Fragment fragment) {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every tracked fragment is hidden, including the one about to be shown, and the show
        // later in the same transaction wins; onPause and onResume are called directly because
        // hiding and showing do not pause or resume a fragment.
        for (Fragment tracked : fragmentList) {
            transaction.hide(tracked);
            tracked.onPause();
        }
        // Example: A and B were added earlier; showing A hides both, resumes and shows A, and
        // leaves B hidden and paused. A fragment not yet added is added to the container and
        // tracked.
        if (fragment.isAdded()) {
            fragment.onResume();
            transaction.show(fragment);
        } else {
            transaction.add(frameLayoutId, fragment);
            fragmentList.add(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * rxbus事件订阅
     */
    protected <U> void addRxBusdoOnMainThreadSubscribe(Class<U> cls, OnEventListener<U> onEventListener) {
        // The composite is made on demand, so after dispose() sets it to null a later subscription
        // starts a new one.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        RxBusHelper.doOnMainThread(cls, compositeDisposable, onEventListener);
    }

    protected <U> void addRxBusdoOnChildThreadSubscribe(Class<U> cls, OnEventListener<U> onEventListener) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        RxBusHelper.doOnChildThread(cls, compositeDisposable, onEventListener);
    }

    /**
     * 取消事件订阅
     */
    protected void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * 解决软键盘导致的内存泄漏
     */
    private static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing to clear if the service is unavailable.
        if (imm == null) {
            return;
        }

        String[] fieldNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field = null;
        Object fieldValue = null;
        // Each of the three private fields is read by reflection; a field missing on this platform
        // version throws, and the exception is caught so the loop goes on with the next name.
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            try {
                field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true); // 使 fe私有变量可访问
                }
                fieldValue = field.get(imm); // 获取 fe私有变量的值
                // Only View values are examined; a null field or a value of another type moves on
                // to the next name.
                if (fieldValue != null && fieldValue instanceof View) {
                    View heldView = (View) fieldValue;
                    if (heldView.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        field.set(imm, null); // 置空，破坏掉path to gc节点 ，该值使用时会重新获取，所以不影响功能
                    } else {
                        // 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
