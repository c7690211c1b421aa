package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/** Stand-in for the Baidu map SDK v2 popup layer (not served): keeps what is shown and where. */
public class PopupOverlay extends Overlay {
    protected final MapView mMapView;
    protected final PopupClickListener mListener;
    private Bitmap shown;
    private GeoPoint at;

    public PopupOverlay(MapView mapView, PopupClickListener listener) {
        this.mMapView = mapView;
        this.mListener = listener;
    }

    public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
        shown = bitmap;
        at = point;
    }

    public void hidePop() {
        shown = null;
        at = null;
    }

    public boolean isShowing() {
        return shown != null;
    }
}
