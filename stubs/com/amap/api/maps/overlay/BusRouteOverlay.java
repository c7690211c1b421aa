// Stand-in for the AMap route-overlay demo source that the app built in (not part of the AMap SDK
// jar, not served): the bus route, written from the app's callers (the older store screens).
package com.amap.api.maps.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/** A bus route: each step's walk in the walk colour, then its bus lines in the bus colour. */
public class BusRouteOverlay extends RouteOverlay {
    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.busPath = path;
        this.startPoint = start == null ? null : toLatLng(start);
        this.endPoint = end == null ? null : toLatLng(end);
    }

    protected int getBusColor() {
        return Color.parseColor("#537edc");
    }

    public void addToMap() {
        if (busPath != null && busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                RouteBusWalkItem walk = step.getWalk();
                if (walk != null && walk.getSteps() != null) {
                    List<LatLng> points = new ArrayList<>();
                    for (WalkStep walkStep : walk.getSteps()) {
                        for (LatLonPoint point : walkStep.getPolyline()) {
                            points.add(toLatLng(point));
                        }
                    }
                    addPolyLine(points, getWalkColor());
                }
                if (step.getBusLines() != null) {
                    for (RouteBusLineItem line : step.getBusLines()) {
                        List<LatLng> points = new ArrayList<>();
                        for (LatLonPoint point : line.getPolyline()) {
                            points.add(toLatLng(point));
                        }
                        addPolyLine(points, getBusColor());
                    }
                }
            }
        }
        addStartAndEndMarker();
    }
}
