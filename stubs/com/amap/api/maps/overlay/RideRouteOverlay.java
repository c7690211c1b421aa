// Stand-in for the AMap route-overlay demo source that the app built in (not part of the AMap SDK
// jar, not served): the riding route, written from the app's callers like the walking one.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/** A riding route: the polyline of each step of the path from start to end. */
public class RideRouteOverlay extends RouteOverlay {
    private final RidePath ridePath;

    public RideRouteOverlay(Context context, AMap amap, RidePath ridePath, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.ridePath = ridePath;
        this.startPoint = start == null ? null : toLatLng(start);
        this.endPoint = end == null ? null : toLatLng(end);
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) {
            points.add(startPoint);
        }
        if (ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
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
