// Stand-in for the unserved Android-PickerView library: what both pickers share. The view is the
// caller's custom layout (given to its CustomListener) with a row of plain NumberPicker wheels,
// placed in the view whose id is named wheelHostId if the layout has one, else below the layout.
// It is shown at the bottom of the decor view (or of the activity's content), or in a Dialog
// when isDialog(true) was set or there is no activity to show it in.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout rootView;
    private final LinearLayout wheels;
    private boolean keyBackCancelable = true;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options, String wheelHostId) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.setClickable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && keyBackCancelable) dismiss();
            return true;
        });
        wheels = new LinearLayout(context);
        ViewGroup host = rootView;
        View custom = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, rootView, false);
            rootView.addView(custom);
            int id = context.getResources().getIdentifier(wheelHostId, "id", context.getPackageName());
            View found = id == 0 ? null : custom.findViewById(id);
            if (found instanceof ViewGroup) host = (ViewGroup) found;
        }
        host.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (custom != null && options.customListener != null) options.customListener.customLayout(custom);
    }

    /**
     * The wheels are plain NumberPickers in place of the library's own WheelView, so none of the
     * library's wheel styling applies here.
     */
    protected NumberPicker addWheel(NumberPicker.OnValueChangeListener listener) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener(listener);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public void show() {
        show(true);
    }

    /** withAnim: this stand-in shows without animation either way. */
    public void show(boolean withAnim) {
        if (isShowing()) return;
        ViewGroup parent = mPickerOptions.decorView;
        Context context = mPickerOptions.context;
        // With no decor view set, this stub uses the activity's content view, where the library
        // uses the window's decor view; a context that is no Activity falls back to a dialog here.
        if (parent == null && !mPickerOptions.isDialog && context instanceof Activity) {
            parent = ((Activity) context).findViewById(android.R.id.content);
        }
        if (parent == null || mPickerOptions.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(keyBackCancelable);
            dialog.setOnDismissListener(d -> detach());
            dialog.show();
        } else {
            parent.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.requestFocus();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        detach();
    }

    private void detach() {
        dialog = null;
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }
}
