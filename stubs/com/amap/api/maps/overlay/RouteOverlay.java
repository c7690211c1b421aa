// Stand-in for the AMap route-overlay demo source that the app built in (not part of the AMap SDK
// jar, not served): the common part of the walk and drive overlays, written from the app's callers.
package com.amap.api.maps.overlay;

import android.content.Context;
import android.graphics.Color;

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
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A route drawn on an AMap: its line(s) and, unless turned off, start and end markers. addToMap
 * (in the subclasses) draws it, removeFromMap takes it off again, zoomToSpan moves the camera so
 * that the whole route shows.
 */
public class RouteOverlay {
    protected final Context mContext;
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    protected final List<Polyline> allPolyLines = new ArrayList<>();
    protected final List<Marker> stationMarkers = new ArrayList<>();
    protected boolean nodeIconVisible = true;
    /** Whether the start and end markers are drawn. */
    protected boolean startEndMarkerVisible = true;
    /** Whether the route line is drawn dotted. */
    protected boolean dottedLine = false;

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
    }

    protected int getWalkColor() {
        return Color.parseColor("#6db74d");
    }

    protected int getDriveColor() {
        return Color.parseColor("#537edc");
    }

    protected float getRouteWidth() {
        return 18f;
    }

    protected void addStartAndEndMarker() {
        if (!startEndMarkerVisible || mAMap == null) {
            return;
        }
        if (startPoint != null) {
            startMarker = mAMap.addMarker(new MarkerOptions().position(startPoint).icon(getStartBitmapDescriptor()));
        }
        if (endPoint != null) {
            endMarker = mAMap.addMarker(new MarkerOptions().position(endPoint).icon(getEndBitmapDescriptor()));
        }
    }

    protected void addPolyLine(List<LatLng> points, int color) {
        if (mAMap == null || points.isEmpty()) {
            return;
        }
        PolylineOptions options = new PolylineOptions().addAll(points).color(color).width(getRouteWidth())
                .setDottedLine(dottedLine);
        allPolyLines.add(mAMap.addPolyline(options));
    }

    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (startPoint != null) {
            builder.include(startPoint);
        }
        if (endPoint != null) {
            builder.include(endPoint);
        }
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
            }
        }
        return builder.build();
    }

    public void zoomToSpan() {
        zoomToSpan(100);
    }

    public void zoomToSpan(int padding) {
        if (mAMap == null || startPoint == null || endPoint == null) {
            return;
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getLatLngBounds(), padding));
    }
}
