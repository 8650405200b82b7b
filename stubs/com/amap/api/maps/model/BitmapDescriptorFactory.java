// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap): makes marker icons.
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        // Nothing is decoded, so getBitmap is null; AMap loads the resource image.
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        int w = Math.max(1, view.getWidth());
        int h = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return new BitmapDescriptor(0, bitmap);
    }
}
