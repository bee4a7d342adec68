package me.valriria.jana.utils;

import android.util.Log;

/**
 * Log wrapper; messages without a tag go under TAG.
 */
public class LogUtils {
    private static final String TAG = "jana";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
