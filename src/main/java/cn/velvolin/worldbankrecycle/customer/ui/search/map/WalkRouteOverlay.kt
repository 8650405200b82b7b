/*
 * Turns an AMap walking path into map objects. addToMap builds one polyline from the start point,
 * every step's points and the end point, then adds start and end markers unless
 * setNodeIconVisibility(false) was called first. The created objects are kept in fields so that
 * removeFromMap can take them off and forget them. zoomToSpan frames only the start and end
 * points.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search.map

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.WalkPath

/**
 * Draws one walking route on the map: a start and an end marker and the route line through the
 * points of every step. removeFromMap takes everything off again.
 */
class WalkRouteOverlay(
    private val context: Context?,
    private val aMap: AMap?,
    private val path: WalkPath?,
    private val start: LatLonPoint?,
    private val end: LatLonPoint?
) {
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var polyline: Polyline? = null
    /**
     * Only addToMap reads it, so changing it afterwards does not show or hide markers already
     * drawn.
     */
    private var nodeIconVisible = true

    fun addToMap() {
        // Without a map nothing is drawn and the fields stay null.
        val map = aMap ?: return
        val points = ArrayList<LatLng>()
        start?.let { points.add(toLatLng(it)) }
        path?.steps?.forEach { step ->
            step.polyline?.forEach { points.add(toLatLng(it)) }
        }
        end?.let { points.add(toLatLng(it)) }
        // A line needs two points. With only a start or only an end, just the markers are added.
        if (points.size >= 2) {
            polyline = map.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor("#2788FF")).width(18f))
        }
        if (nodeIconVisible) {
            start?.let { startMarker = map.addMarker(MarkerOptions().position(toLatLng(it)).title("起点")) }
            end?.let { endMarker = map.addMarker(MarkerOptions().position(toLatLng(it)).title("终点")) }
        }
    }

    fun removeFromMap() {
        startMarker?.remove()
        endMarker?.remove()
        polyline?.remove()
        // Nulling the fields makes a second call do nothing.
        startMarker = null
        endMarker = null
        polyline = null
    }

    /**
     * Moves the camera so the whole route is visible.
     */
    fun zoomToSpan() {
        val map = aMap ?: return
        val s = start ?: return
        val e = end ?: return
        // The bounds are built from the start and end only; 100 is the padding in pixels around
        // them.
        val bounds = LatLngBounds.builder().include(toLatLng(s)).include(toLatLng(e)).build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    private fun toLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }
}
