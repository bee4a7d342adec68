/*
 * Reads and writes single boolean flags in a private SharedPreferences file, giving the default
 * when a key is absent.
 */
package me.valriria.jana.utils;

import android.content.Context;

/**
 * Plain flags in their own preferences file (separate from PreferencesUtil's).
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but a getBoolean right after already sees the
        // new value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
