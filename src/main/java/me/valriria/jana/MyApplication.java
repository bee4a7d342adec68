package me.valriria.jana;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.igexin.sdk.PushManager;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import me.valriria.jana.other.service.MyGTIntentService;
import me.valriria.jana.other.service.MyGTPushService;
import me.valriria.jana.ui.login.view.WelcomeActivity;
import me.valriria.jana.ui.other.AppErrorCloseActivity;
import me.valriria.jana.utils.LogUtils;
import me.valriria.jana.utils.ToastUtil;

/**
 * Application class: keeps the process-wide context and sets up the crash screen, push, upgrade
 * and analytics at start.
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
        initBugly();
        initUmeng();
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

    private void initPush() {
        PushManager.getInstance().initialize(this, MyGTPushService.class);
        PushManager.getInstance().registerPushIntentService(this, MyGTIntentService.class);
    }

    /**
     * Bugly.init is left out: it would report to and ask Bugly's servers at once. SettingsActivity
     * only reads Beta.getUpgradeInfo() (null without a check, shown as "无升级信息") and calls
     * Beta.checkUpgrade(), so only the upgrade settings are made here.
     */
    private void initBugly() {
        Beta.autoCheckUpgrade = false;
        Beta.autoInit = false;
    }

    /**
     * UMConfigure.init is left out for the same reason (it starts sending to Umeng's servers).
     * The page and event calls of the screens need only the manual page mode.
     */
    private void initUmeng() {
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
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
