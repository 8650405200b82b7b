// Stand-in for the AMap search SDK (com.amap.api:search): walking route answered from its input on the main looper
// (code 1000): one path with one straight step from start to end, straight-line distance, walked at 1.2 m/s.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;

/**
 * Only walking routes can be asked for here, unlike the search SDK's RouteSearch, which also
 * calculates bus, driving and riding routes.
 */
public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the search SDK, which asks the AMap service, this builds the answer locally: for
     * points 1200 m apart, the path and its step get distance 1200 and duration 1000 s.
     */
    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = LatLonPoint.distance(from, to);
        long duration = (long) (distance / 1.2f);
        WalkStep step = new WalkStep(Arrays.asList(from, to), distance, duration, "步行" + Math.round(distance) + "米");
        WalkPath path = new WalkPath(distance, duration, Collections.singletonList(step));
        final WalkRouteResult result = new WalkRouteResult(Collections.singletonList(path), from, to);
        handler.post(() -> {
            if (listener != null) listener.onWalkRouteSearched(result, 1000);
        });
    }
}
