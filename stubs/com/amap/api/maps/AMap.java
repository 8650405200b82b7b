// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): the map model behind a MapView, with no renderer.
// It keeps markers, lines, the camera and settings, and calls its listeners on the main looper as the SDK does:
// map loaded after the listener is set, camera change/finish after each camera move, and one own-location fix
// (AMapLocationClient.currentLocation()) once the own location is enabled.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }
    public interface OnMapTouchListener { void onTouch(MotionEvent event); }
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean myLocationPending;

    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnInfoWindowClickListener onInfoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;
    OnMapLoadedListener onMapLoadedListener;
    OnMyLocationChangeListener onMyLocationChangeListener;
    OnMapTouchListener onMapTouchListener;
    OnCameraChangeListener onCameraChangeListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
        Location start = AMapLocationClient.currentLocation();
        cameraPosition = new CameraPosition(new LatLng(start.getLatitude(), start.getLongitude()), 10f);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    /** Markers currently on the map. */
    public List<Marker> getMapScreenMarkers() {
        // This returns every added marker, however the camera is placed. AMap returns only the
        // markers inside the visible screen area.
        return new ArrayList<>(markers);
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /**
     * The camera jumps straight to the new position, as moveCamera does, and the listener gets one
     * change and one finish. AMap animates the move and reports changes along the way.
     */
    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    private void changeCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        final CameraPosition position = cameraPosition;
        handler.post(() -> {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(position);
                onCameraChangeListener.onCameraChangeFinish(position);
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        scheduleMyLocation();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    private void scheduleMyLocation() {
        if (!myLocationEnabled || myLocationPending) return;
        myLocationPending = true;
        handler.post(() -> {
            myLocationPending = false;
            if (myLocationEnabled && onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(AMapLocationClient.currentLocation());
            }
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) { this.onMapClickListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.onMarkerClickListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { this.onInfoWindowClickListener = listener; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { this.infoWindowAdapter = adapter; }
    public void setOnMapTouchListener(OnMapTouchListener listener) { this.onMapTouchListener = listener; }
    public void setOnCameraChangeListener(OnCameraChangeListener listener) { this.onCameraChangeListener = listener; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
        scheduleMyLocation();
    }

    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
        handler.post(() -> {
            if (listener != null && onMapLoadedListener == listener) listener.onMapLoaded();
        });
    }
}
