package me.valriria.jana;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.other.service.MyGTIntentService;
import me.valriria.jana.other.service.MyGTPushService;
import me.valriria.jana.ui.login.view.WelcomeActivity;
import me.valriria.jana.ui.other.AppErrorCloseActivity;
import me.valriria.jana.utils.LogUtils;
import me.valriria.jana.utils.ToastUtil;

/**
 * Application class: keeps the process-wide context and sets up the crash screen, the refresh
 * header and footer, and push at start.
 */
public class MyApplication extends Application {
    private static MyApplication mApplication;
    private static Context mContext;
    /**
     * Receives the messages the push service forwards through sendMessage.
     */
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        mContext = getApplicationContext();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LogUtils.i("MyApplication", "push message " + msg.what + ": " + msg.obj);
            }
        };
        initCrash();
        initPush();
        initRefresh();
        // Bugly and Umeng get no init: Bugly.init and UMConfigure.init would report to their
        // servers at once, and the calls the screens make need neither (Beta.getUpgradeInfo()
        // answers null, shown as "无升级信息", Beta.checkUpgrade() does nothing, and the
        // MobclickAgent page and event calls are accepted and kept).
    }

    /**
     * An uncaught crash opens AppErrorCloseActivity, whose button restarts at the welcome screen.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .showErrorDetails(false)
                .showRestartButton(true)
                .trackActivities(true)
                .errorActivity(AppErrorCloseActivity.class)
                .restartActivity(WelcomeActivity.class)
                .apply();
        CustomActivityOnCrash.install(this);
    }

    /**
     * Header and footer of every SmartRefreshLayout that has none of its own (the list layouts),
     * without which pull-down and pull-up do not start.
     */
    private void initRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private void initPush() {
        PushManager.getInstance().initialize(this, MyGTPushService.class);
        PushManager.getInstance().registerPushIntentService(this, MyGTIntentService.class);
    }

    public static Context getContext() {
        return mContext;
    }

    public static MyApplication getmApplication() {
        return mApplication;
    }

    public static ToastUtil getToastUtil() {
        return ToastUtil.getInstance();
    }

    public static void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }
}
