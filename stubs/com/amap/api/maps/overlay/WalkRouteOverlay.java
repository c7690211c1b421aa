// Stand-in for the AMap route-overlay demo source that the app built in (not part of the AMap SDK
// jar, not served): the walking route, written from the app's callers.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/** A walking route: the polyline of each step of the path from start to end. */
public class WalkRouteOverlay extends RouteOverlay {
    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this(context, amap, walkPath, start, end, true, false);
    }

    public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint start, LatLonPoint end,
                            boolean startEndMarkerVisible, boolean dottedLine) {
        super(context);
        this.mAMap = amap;
        this.walkPath = walkPath;
        this.startPoint = start == null ? null : toLatLng(start);
        this.endPoint = end == null ? null : toLatLng(end);
        this.startEndMarkerVisible = startEndMarkerVisible;
        this.dottedLine = dottedLine;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) {
            points.add(startPoint);
        }
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(toLatLng(point));
                }
            }
        }
        if (endPoint != null) {
            points.add(endPoint);
        }
        addPolyLine(points, getWalkColor());
        addStartAndEndMarker();
    }
}
