/*
 * Static helpers called from activities cover four jobs: copying a TextView's text to the
 * clipboard on a long press, turning an image File into a MediaStore content Uri, turning a picked
 * Uri back into a File, and starting location. The location flow begins in positioningPermission,
 * which checks the location service and two app-op results and then hands off to requestLocation.
 * requestLocation asks for permission and either starts the HomeLocationRequest or, on a denial
 * with no listed permissions, goes back to positioningPermission. No state is kept between calls.
 */
package me.valriria.jana.base.general;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.runtimepermission.acp.AcpListener;

import java.io.File;
import java.util.List;

import me.valriria.jana.utils.PermissionUtils;
import me.valriria.jana.utils.location.HomeLocationRequest;

/**
 * @Description:        通用方法
 */
public class GeneralClass {
    /**
     * 长按复制文本
     *
     * @param activity
     * @param textButton
     */
    public static void longPressToCopy(final Activity activity, final TextView textButton) {
        // The listener reads the text when the long press happens, so text set after this call is
        // what gets copied.
        textButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Simple test", textButton.getText().toString()));
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);//震动100毫秒
                Toast toast = Toast.makeText(activity, "用户地址复制成功", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Returning false leaves the long click unconsumed, so the view's other long-click
                // handling can still run after the copy.
                return false;
            }
        });
    }

    /**
     * 文件读取适配--File转Uri
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks for the MediaStore image row whose DATA column equals the file's absolute path,
        // selecting only its _ID.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            String id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID)) + "";
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            // With no matching row, an existing file is inserted as a new MediaStore image and the
            // Uri from insert is returned; a missing file yields null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * -----------------------相册选择    Uri转file-----------------
     * @param activity
     * @param photoUri
     * @return
     */


    public static File uri2File(Activity activity,Uri photoUri){
        // DATA 是文件路径
        String[] filePathColumns={MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        Cursor c = activity.managedQuery(photoUri,filePathColumns, null,null,null);

        String photoPath;
        // Without a cursor, a row or a path in it, the Uri's own path is used as the file path.
        if (c == null || !c.moveToFirst()) {
            photoPath = photoUri.getPath();
        } else {
            int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            photoPath = c.getString(columnIndex);
            if (photoPath == null) photoPath = photoUri.getPath();
        }
        File file =new File(photoPath);
        Log.i("fjekfdkjfkeijfke","FILE:"+file);
        return file;


    }


    public static void positioningPermission(Activity activity, HomeLocationRequest mHomeLocationRequest) {

        // With the location service off, only a toast is shown; no permission request or location
        // start follows.
        if (!PermissionUtils.isLocServiceEnable(activity)) {
            Toast.makeText(activity, "检测定位权限，是否开启状态", Toast.LENGTH_SHORT).show();
        } else {
            //判断手机定位权限（op 2 与 op 1）
            int op1 = PermissionUtils.checkOp(activity, 2, AppOpsManager.OPSTR_FINE_LOCATION);
            int op2 = PermissionUtils.checkOp(activity, 1, AppOpsManager.OPSTR_FINE_LOCATION);
            // Either app-op result being MODE_IGNORED leads to a location and file permission
            // request; otherwise requestLocation runs.
            if (op1 == AppOpsManager.MODE_IGNORED || op2 == AppOpsManager.MODE_IGNORED) {
                PermissionUtils.requestLocationAndFilePermission(activity, new AcpListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
            } else {

                requestLocation(activity, mHomeLocationRequest);
            }
        }

    }


    public static void requestLocation(Activity activity, HomeLocationRequest mHomeLocationRequest) {
        PermissionUtils.requestLocationPermission(activity, new AcpListener() {
            @Override
            public void onGranted() {
                /**
                 * 开始定位
                 */
                mHomeLocationRequest.startLocation();
            }

            @Override
            public void onDenied(List<String> permissions) {

                // Only a denial with a null or empty list re-enters positioningPermission, which
                // may call requestLocation again; a denial naming permissions ends the flow.
                if (permissions == null || permissions.size() == 0) {

                    positioningPermission(activity, mHomeLocationRequest);

                }
            }
        });
    }

}
