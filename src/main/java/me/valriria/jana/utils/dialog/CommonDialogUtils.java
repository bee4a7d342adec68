package me.valriria.jana.utils.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the app. A show for another activity closes the old dialog first.
 */
public class CommonDialogUtils {
    private static final CommonDialogUtils instance = new CommonDialogUtils();
    private ProgressDialog mDialog;
    private Activity mActivity;

    public static CommonDialogUtils getInstance() {
        return instance;
    }

    public void showDialog(boolean cancelable, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog != null && mActivity != activity) {
            hideDialog();
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(activity);
            mDialog.setMessage("加载中...");
            mActivity = activity;
        }
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(false);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        mActivity = null;
    }
}
