/*
 * Shows short toasts through one shared instance, using the application context so no activity is
 * needed.
 */
package me.valriria.jana.utils;

import android.widget.Toast;

import me.valriria.jana.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {
    private static final ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    public void showToast(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
