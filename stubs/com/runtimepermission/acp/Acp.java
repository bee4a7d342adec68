// Stand-in for the unserved Acp runtime-permission library: checks the permissions with the
// platform. All granted: onGranted(). Otherwise the missing ones are asked of the system (when
// the context is an Activity) and reported at once as denied, to the OnRefusePermissionListener
// if one was set, else to onDenied(); a later grant is not reported.
package com.runtimepermission.acp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static final int REQUEST_CODE = 0x0AC9;
    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (mContext instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) mContext, denied.toArray(new String[0]), REQUEST_CODE);
        }
        if (options.getRefusePermissionListener() != null) {
            options.getRefusePermissionListener().onCallback(denied);
        } else {
            listener.onDenied(denied);
        }
    }
}
