/*
 * Provides the base for drawing a route on an AMap. It keeps the map, the start and end points,
 * the start and end markers, and the extra markers and polylines it has added, plus up to five
 * bitmaps. Subclasses choose the start and end icons. addStartEndMarkers, addMarker and
 * addPolyline draw onto aMap and record what they drew, so clear can remove all of it and recycle
 * the bitmaps. aMap, startLatLng and endLatLng must be set before any drawing or bounds work.
 * zoomToBounds animates the camera to frame the two end points.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.jaldara.cn.drarovan.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceExtKt;

public abstract class BaseRouteMap {

    /**
     * Must be set before any add method runs, because those methods use it without a null check.
     */
    public AMap aMap;
    public LatLng startLatLng;
    public LatLng endLatLng;
    public List<Marker> markerList = new ArrayList<>(); // 存放途经点标记

    /**
     * Optional bitmaps that recycleBitmaps releases; any left null are skipped.
     */
    public Bitmap bMap1;
    public Bitmap bMap2;
    public Bitmap bMap3;
    public Bitmap bMap4;
    public Bitmap bMap5;
    public List<Polyline> allPolyLines = new ArrayList<>(); // 存放全部的线段
    /**
     * Starts true and is set by setMarkersVisible to the last visibility value it was given.
     */
    public boolean showTraffic = true;
    // 终点标记
    public Marker endMarker;
    // 起点标记
    public Marker startMarker;

    /**
     * The context argument is not stored; the caller or subclass sets the fields.
     */
    public BaseRouteMap(Context context) {
    }

    public void addPolyline(PolylineOptions options) {
        // Null options are ignored. A null polyline returned by the map is not recorded, so clear
        // removes only lines that were really added.
        if (options == null) {
            return;
        }
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    /**
     * 添加起始点marker
     */
    public void addStartEndMarkers() {
        // 起点
        BitmapDescriptor des = getStartIcon();
        // Each marker is skipped when the subclass returns no icon, and its field then keeps its
        // previous value. A z-index of 100 draws both markers above overlays with lower indexes.
        if (des != null) {
            startMarker = aMap.addMarker(new MarkerOptions()
                    .position(startLatLng).icon(des).title("起点"));
            startMarker.setZIndex(100f);
        }
        // 终点
        des = getEndIcon();
        if (des != null) {
            endMarker = aMap.addMarker(new MarkerOptions()
                    .position(endLatLng).icon(des).title("终点"));
            endMarker.setZIndex(100f);
        }
    }

    public void addMarker(MarkerOptions options) {
        if (options == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markerList.add(marker);
        }
    }

    /**
     * Recycles each non-null bitmap and nulls its field, so a second call does nothing and a
     * recycled bitmap is never reached through these fields.
     */
    public final void recycleBitmaps() {
        if (bMap1 != null) {
            bMap1.recycle();
            bMap1 = null;
        }
        if (bMap2 != null) {
            bMap2.recycle();
            bMap2 = null;
        }
        if (bMap3 != null) {
            bMap3.recycle();
            bMap3 = null;
        }
        if (bMap4 != null) {
            bMap4.recycle();
            bMap4 = null;
        }
        if (bMap5 != null) {
            bMap5.recycle();
            bMap5 = null;
        }
    }

    public abstract BitmapDescriptor getStartIcon();

    public abstract BitmapDescriptor getEndIcon();

    public BitmapDescriptor getCarIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_car);
    }

    public int getRouteColor() {
        return ResourceExtKt.getColorValue(R.color.appres_starbucks_app_green);
    }

    /**
     * Needs both startLatLng and endLatLng to be non-null. For example, a start of (31.0, 121.0)
     * and an end of (31.2, 121.4) give a box from southwest (31.0, 121.0) to northeast (31.2,
     * 121.4).
     */
    public LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startLatLng.latitude, startLatLng.longitude));
        b.include(new LatLng(endLatLng.latitude, endLatLng.longitude));
        return b.build();
    }

    public BitmapDescriptor getManIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }

    public int getManColor() {
        return ResourceExtKt.getColorValue(R.color.appres_starbucks_app_green);
    }

    public float getDefaultZoom() {
        return 18f;
    }

    /**
     * Removes the start and end markers from the map but leaves those fields pointing at the
     * removed markers. It then empties both lists and recycles the bitmaps.
     */
    public void clear() {
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
        recycleBitmaps();
    }

    /**
     * Changes only the markers in markerList; the start and end markers keep their visibility. Any
     * exception is caught and printed.
     */
    public void setMarkersVisible(boolean visible) {
        try {
            this.showTraffic = visible;
            if (markerList != null && markerList.size() > 0) {
                for (int i = 0; i < markerList.size(); i++) {
                    markerList.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void zoomToBounds() {
        // Uses 300 pixels of padding around the start and end bounds.
        zoomToBoundsWithPadding(300);
    }

    public void zoomToBoundsWithPadding(int padding) {
        // Only startLatLng and aMap are checked here. A null endLatLng throws inside getBounds,
        // the catch below handles it, and the camera stays where it is.
        if (startLatLng == null || aMap == null) {
            return;
        }
        try {
            LatLngBounds bounds = getBounds();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
