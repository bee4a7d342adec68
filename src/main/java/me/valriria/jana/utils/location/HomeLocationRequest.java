package me.valriria.jana.utils.location;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import me.valriria.jana.utils.LogUtils;

/**
 * One-shot AMap location for a screen; the fix (with address) goes to the screen's
 * onLocationChanged.
 */
public class HomeLocationRequest {
    private static final String TAG = "HomeLocationRequest";
    private final Context mContext;
    private final AMapLocationListener mListener;
    private AMapLocationClient mLocationClient;

    public <T extends Activity & AMapLocationListener> HomeLocationRequest(T activity) {
        mContext = activity.getApplicationContext();
        mListener = activity;
    }

    public void startLocation() {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                // The AMap client refuses to be built until the user has been shown and has
                // agreed to AMap's privacy terms (AMapLocationClient.updatePrivacyShow/Agree). The
                // app asks for no such consent, so no location starts and no fix arrives.
                LogUtils.i(TAG, "location client not started: " + e.getMessage());
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(mListener);
        }
        mLocationClient.startLocation();
    }
}
