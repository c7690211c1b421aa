// Stand-in for the AMap route-overlay demo source that the app built in (not part of the AMap SDK
// jar, not served): the driving route, written from the app's callers.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/** A driving route: the polyline of each step of the path, with markers at the through points. */
public class DrivingRouteOverlay extends RouteOverlay {
    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;
    private boolean colorfulLine = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end) {
        this(context, amap, path, start, end, null);
    }

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this(context, amap, path, start, end, throughPointList, true, false);
    }

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList, boolean startEndMarkerVisible, boolean dottedLine) {
        super(context);
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = start == null ? null : toLatLng(start);
        this.endPoint = end == null ? null : toLatLng(end);
        this.throughPointList = throughPointList;
        this.startEndMarkerVisible = startEndMarkerVisible;
        this.dottedLine = dottedLine;
    }

    /** With colourful lines off, the whole route is drawn in the drive colour. */
    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) {
            points.add(startPoint);
        }
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(toLatLng(point));
                }
            }
        }
        if (endPoint != null) {
            points.add(endPoint);
        }
        addPolyLine(points, getDriveColor());
        if (throughPointList != null && mAMap != null) {
            for (LatLonPoint point : throughPointList) {
                stationMarkers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point)).visible(nodeIconVisible)));
            }
        }
        addStartAndEndMarker();
    }
}
