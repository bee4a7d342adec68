/*
 * Wraps runtime permission requests through the Acp library, and adds checks for location services
 * and app-op modes. Each request method hands Acp a set of options (permissions, denial message,
 * optional refusal callback) together with the caller's AcpListener, which then receives the
 * outcome. The two location methods first check what is already granted and call onGranted
 * directly when nothing is missing, without going through Acp. Exceptions thrown while requesting
 * are printed and swallowed, so in that case the listener is never called.
 */
package me.valriria.jana.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;

import com.runtimepermission.acp.Acp;
import com.runtimepermission.acp.AcpListener;
import com.runtimepermission.acp.AcpOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;

public class PermissionUtils {

    /**
     * Asks for camera plus read and write storage in one request. The denial text refers to file
     * access for an app update.
     */
    public static void camera(Context context, AcpListener listener) {

        try {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                    //申请该app需要的所有权限可以通过下面的方式增加
                    .setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setDeniedMessage("APP更新需要文件读写权限")
                    .build(), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests write storage only.
     */
    public static void requestFilePermission(Context context, AcpListener listener) {
        try {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                            //申请该app需要的所有权限可以通过下面的方式增加
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .setDeniedMessage("APP更新需要文件写入权限")
                            .build(),
                    listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests write and read storage together for sharing.
     */
    public static void sharePermission(Context context, AcpListener listener) {
        try {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                            //申请该app需要的所有权限可以通过下面的方式增加
                            .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .setDeniedMessage("分享需要文件权限")
                            .build(),
                    listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests call and call-log permissions in one prompt.
     */
    public static void callPhonePermission(Context context, AcpListener acpListener) {

        try {
            Acp.getInstance(context).request(new AcpOptions.Builder()
                            //申请该app需要的所有权限可以通过下面的方式增加
                            .setPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
                            .setDeniedMessage("app需要电话权限")
                            .setRefusePermissionListener(new AcpOptions.OnRefusePermissionListener() {
                                @Override
                                public void onCallback(List<String> deniedList) {
                                    // The refusal callback drops the denied list and reports
                                    // onDenied(null), so listeners must handle a null list.
                                    acpListener.onDenied(null);
                                }
                            })
                            .build(),
                    acpListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only fine location is requested, so the list holds at most that one entry.
     */
    public static void requestLocationPermission(Context context, AcpListener acpListener) {
        // When the permission is already granted, the listener gets onGranted immediately on the
        // calling thread and Acp is not involved.
        boolean isLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        List<String> locationStringList = new ArrayList<>();
        if (!isLocationPermission) {
            locationStringList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (locationStringList.size() > 0) {
            try {
                Acp.getInstance(context).request(new AcpOptions.Builder()
                                //申请该app需要的所有权限可以通过下面的方式增加
                                .setPermissions(locationStringList.toArray(new String[]{}))
                                .setDeniedMessage("")
                                .setRefusePermissionListener(new AcpOptions.OnRefusePermissionListener() {
                                    @Override
                                    public void onCallback(List<String> deniedList) {
                                        // Unlike in callPhonePermission, the actual denied list is
                                        // passed on here.
                                        acpListener.onDenied(deniedList);
                                    }
                                })
                                .build(),
                        acpListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            acpListener.onGranted();
        }
    }

    public static void requestLocationAndFilePermission(Context context, AcpListener acpListener) {
        boolean isLocationPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isFilePermission = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        List<String> permissionStringList = new ArrayList<>();
        // The denial text is the app name + 需要 + the missing kinds + 权限，是否去设置. With both missing
        // it reads 需要位置、文件权限，是否去设置; with only file missing it reads 需要文件权限，是否去设置.
        StringBuilder hintLocationBuilder = new StringBuilder();
        hintLocationBuilder.append("需要");
        if (!isLocationPermission) {
            hintLocationBuilder.append("位置");
            permissionStringList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!isFilePermission) {
            // The separator is added only when location was appended before it.
            hintLocationBuilder.append(isLocationPermission ? "" : "、");
            hintLocationBuilder.append("文件");
            permissionStringList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissionStringList.size() > 0) {
            // The suffix is appended only when something is requested, because otherwise the text
            // is never shown.
            hintLocationBuilder.append("权限，是否去设置");
            try {
                Acp.getInstance(context).request(new AcpOptions.Builder()
                                //申请该app需要的所有权限可以通过下面的方式增加
                                .setPermissions(permissionStringList.toArray(new String[]{}))
                                .setDeniedMessage(context.getResources().getString(R.string.app_name) + hintLocationBuilder.toString())
                                .build(),
                        acpListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            acpListener.onGranted();
        }
    }


    /**
     * 检测GPS或网络定位是否开启
     *
     * @return true 表示开启，检测出错时也返回 true
     */
    public static boolean gpsIsOpen(Context context) {
        try {
            LocationManager locationManager
                    = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
            // 检查GPS是否开启
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // 检查网络定位是否开启
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Either provider is enough: GPS off with network location on still returns true.
            return gps || network;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same test as gpsIsOpen but without the catch, so any exception from the location service
     * reaches the caller instead of turning into true.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
        // 检查GPS是否开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 检查网络定位是否开启
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否设置允许app权限(无法得知是否为手动禁用)
     *
     * @param context 上下文
     * @param op      AppOps操作码
     * @param opStr   AppOps操作名称，如 AppOpsManager.OPSTR_FINE_LOCATION
     * @return AppOps检测结果，无法检测时返回 -1
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static int checkOp(Context context, int op, String opStr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = manager.getClass();
            try {
                // The int-op overload is looked up by reflection. Its result is an AppOpsManager
                // mode constant such as MODE_ALLOWED.
                Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Outside an incoming binder call, Binder.getCallingUid returns the app's own uid.
                return (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The fallback uses the op name and the app's uid. noteOp also records the
                    // access, unlike a plain check.
                    return AppOpsManagerCompat.noteOp(context, opStr,
                            context.getApplicationInfo().uid, context.getPackageName());
                } else {
                    // 6.0之前暂时无法去检测
                    return -1;
                }
            }
        }
        return -1;
    }
}
