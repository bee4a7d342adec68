package me.valriria.jana.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.valriria.jana.MyApplication;

public class SystemUtil {

    /**
     * True when the device has a connected network (checked on the application context).
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Logs the thread the caller runs on.
     */
    public static void threadStatus() {
        LogUtils.i("SystemUtil", "thread: " + Thread.currentThread().getName());
    }
}
