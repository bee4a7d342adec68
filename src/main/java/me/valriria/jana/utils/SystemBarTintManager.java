/*
 * Adds a black view of the status bar's height at the top of the activity's decor view. The view
 * starts hidden, and callers switch it on and set its opacity to darken the bar.
 */
package me.valriria.jana.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a tint view of the status bar's height over the top of a translucent status bar.
 */
public class SystemBarTintManager {
    /**
     * Built and added once in the constructor, then kept so later calls can change its visibility
     * and alpha.
     */
    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        // Looks up the platform dimension by name. A result of 0 means it was not found, and the
        // view keeps height 0.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        mStatusBarTintView = new View(activity);
        // Full width at the bar's height, with TOP gravity, so it sits at the top edge of the
        // decor view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setBackgroundColor(Color.BLACK);
        // Stays GONE until setStatusBarTintEnabled(true), so building the manager changes nothing
        // on screen.
        mStatusBarTintView.setVisibility(View.GONE);
        decorView.addView(mStatusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Alpha runs from 0 (clear) to 1 (solid black) and scales the black background.
     */
    public void setTintAlpha(float alpha) {
        mStatusBarTintView.setAlpha(alpha);
    }
}
