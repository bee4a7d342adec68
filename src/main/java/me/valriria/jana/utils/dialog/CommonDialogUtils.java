/*
 * Keeps the app's single loading dialog together with the activity it was built on. showDialog
 * builds the dialog when none exists and shows it. hideDialog dismisses it and drops it, so the
 * next show builds a fresh one.
 */
package me.valriria.jana.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app (a spinner over "加载中..."). A show for another activity
 * closes the old dialog first.
 */
public class CommonDialogUtils {
    private static final CommonDialogUtils instance = new CommonDialogUtils();
    /**
     * Null whenever no dialog is built; it is set and cleared together with mActivity.
     */
    private Dialog mDialog;
    /**
     * Compared by identity to tell when a show comes from a different activity.
     */
    private Activity mActivity;

    public static CommonDialogUtils getInstance() {
        return instance;
    }

    public void showDialog(boolean cancelable, Activity activity) {
        // Null or finishing activities are skipped, which leaves any current dialog as it is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog != null && mActivity != activity) {
            hideDialog();
        }
        if (mDialog == null) {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            // 20 dp in pixels, so at density 3 the padding is 60 px.
            int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(activity));
            TextView text = new TextView(activity);
            text.setText("加载中...");
            content.addView(text);
            mDialog = new Dialog(activity);
            mDialog.setContentView(content);
            mActivity = activity;
        }
        // Cancelable is applied on every call, so a later show can change it on the dialog that is
        // already up.
        mDialog.setCancelable(cancelable);
        // A touch outside never closes the dialog, whatever cancelable is.
        mDialog.setCanceledOnTouchOutside(false);
        // A repeated show on the same activity does nothing more once the dialog is showing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showDialog always builds a new
        // one.
        mDialog = null;
        mActivity = null;
    }
}
