// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): a linear map between LatLng and screen pixels, centred
// on the camera target at the middle of the MapView (Web-Mercator scale at the camera zoom, no curvature).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int centerX;
    private final int centerY;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.centerX = width / 2;
        this.centerY = height / 2;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = pixelsPerDegree();
        int x = (int) Math.round(centerX + (latLng.longitude - camera.target.longitude) * scale);
        int y = (int) Math.round(centerY - (latLng.latitude - camera.target.latitude) * scale);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double scale = pixelsPerDegree();
        return new LatLng(camera.target.latitude - (point.y - centerY) / scale,
                camera.target.longitude + (point.x - centerX) / scale);
    }
}
