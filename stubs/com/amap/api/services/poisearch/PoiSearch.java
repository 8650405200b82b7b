// Stand-in for the AMap search SDK (com.amap.api:search): place search answered from its input on the main
// looper (code 1000): up to 5 places (never more than the page size) spread around the bound's centre, or around
// the current fix (AMapLocationClient.currentLocation()) without a bound. Title = keyword (or "地点") + number,
// snippet = "lat,lng" text, city = the query city, else system property amap.city.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radiusInMeters; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public Query getQuery() { return query; }
    public void setQuery(Query query) { this.query = query; }

    /**
     * This stub ignores the page number, the category and the bound's distance-sort flag, so every
     * page returns the same places. In the SDK, getPageNum selects which page of matches comes
     * back.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        handler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    private ArrayList<PoiItem> search() {
        LatLonPoint center;
        int radius = 500;
        if (bound != null) {
            center = bound.getCenter();
            radius = bound.getRange();
        } else {
            Location here = AMapLocationClient.currentLocation();
            center = new LatLonPoint(here.getLatitude(), here.getLongitude());
        }
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        String city = query.getCity() == null || query.getCity().isEmpty()
                ? System.getProperty("amap.city", "") : query.getCity();
        int count = Math.min(5, query.getPageSize());
        ArrayList<PoiItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double metres = radius * (i + 1) / (double) (count + 1);
            double angle = Math.toRadians(72 * i);
            double lat = center.getLatitude() + metres * Math.cos(angle) / 111320.0;
            double lng = center.getLongitude()
                    + metres * Math.sin(angle) / (111320.0 * Math.cos(Math.toRadians(center.getLatitude())));
            String title = (keyword.isEmpty() ? "地点" : keyword) + (i + 1);
            String snippet = String.format(Locale.US, "%.6f,%.6f", lat, lng);
            PoiItem item = new PoiItem("poi" + (i + 1), new LatLonPoint(lat, lng), title, snippet);
            item.setCityName(city);
            items.add(item);
        }
        return items;
    }
}
