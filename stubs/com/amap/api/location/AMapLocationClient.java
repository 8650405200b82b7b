// Stand-in for the AMap location SDK (com.amap.api:location): a one-shot client. startLocation() reports, on the
// main looper, a fix at system properties amap.latitude / amap.longitude (default 30.25, 120.16) with city,
// address and POI name from amap.city / amap.address / amap.poiName (default empty).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private final Runnable report = this::report;

    /**
     * This never throws, so the privacy calls need not come first. The AMap client throws when
     * privacy consent has not been given.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * This reports one fix whatever the option says. The AMap client keeps reporting every
     * interval unless onceLocation is set.
     */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
        listener = null;
    }

    /** The fix this stand-in reports. */
    public static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.latitude", "30.25")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.longitude", "120.16")));
        location.setTime(System.currentTimeMillis());
        location.setCity(System.getProperty("amap.city", ""));
        location.setAddress(System.getProperty("amap.address", ""));
        location.setPoiName(System.getProperty("amap.poiName", ""));
        location.setErrorCode(0);
        return location;
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
    }
}
