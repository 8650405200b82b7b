// Stand-in for the AMap search SDK (com.amap.api:search): one step of a walking path.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkStep {
    private final List<LatLonPoint> polyline;
    private final float distance;
    private final float duration;
    private final String instruction;

    public WalkStep(List<LatLonPoint> polyline, float distance, float duration, String instruction) {
        this.polyline = polyline;
        this.distance = distance;
        this.duration = duration;
        this.instruction = instruction;
    }

    public List<LatLonPoint> getPolyline() { return polyline; }
    public float getDistance() { return distance; }
    public float getDuration() { return duration; }
    public String getInstruction() { return instruction; }
    /**
     * This and getAction always return an empty string in this stub, while AMap's WalkStep gives
     * the road name and the turn action.
     */
    public String getRoad() { return ""; }
    public String getAction() { return ""; }
}
