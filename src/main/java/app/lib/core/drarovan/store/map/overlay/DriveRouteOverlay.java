/*
 * Draws one driving route on an AMap from a DrivePath. The constructor converts start and end once
 * into the inherited start and end positions. drawRoute builds a single polyline: the start, then
 * each non-empty step's points in order, then the end. It adds a marker at each such step's first
 * point and one at each pass-through point, and only then adds the start/end markers and the line.
 * Both visibility fields are read while drawRoute runs, so set them first.
 */
package app.lib.core.drarovan.store.map.overlay;

import android.content.Context;

import app.map.coordinate.LatLngConverter;
import app.map.overlay.BaseRouteMap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * Draws a driving path on the map: one line from the start through every step's points to the
 * end, a marker at each step and one at each pass-through point.
 */
public class DriveRouteOverlay extends BaseRouteMap {

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;
    public boolean colorfulLine;
    public final boolean specialStore;
    private boolean iconsVisible = true;
    private boolean nodeMarkersVisible = true;

    public DriveRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
            LatLonPoint end, List<LatLonPoint> throughPointList, boolean colorfulLine,
            boolean specialStore) {
        super(context);
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.throughPointList = throughPointList;
        this.colorfulLine = colorfulLine;
        this.specialStore = specialStore;
        startLatLng = LatLngConverter.toLatLng(start);
        endLatLng = LatLngConverter.toLatLng(end);
    }

    /** Step markers: set before drawRoute, they are added hidden or shown. */
    public void setIconsVisible(boolean visible) {
        iconsVisible = visible;
        // Besides keeping the flag for a later drawRoute, it passes the value to the inherited
        // setMarkersVisible.
        setMarkersVisible(visible);
    }

    /** Set before drawRoute, as the constructor's colorfulLine. */
    public void setColorfulLine(boolean colorfulLine) {
        this.colorfulLine = colorfulLine;
    }

    /** Pass-through point markers, set before drawRoute. */
    public void setNodeMarkersVisible(boolean visible) {
        nodeMarkersVisible = visible;
    }

    public void drawRoute() {
        // With no map or no path, nothing is added: no markers and no line.
        if (aMap == null || drivePath == null) {
            return;
        }
        PolylineOptions options = new PolylineOptions().color(getRouteColor()).width(getDefaultZoom());
        options.add(startLatLng);
        // Example: steps A with 3 points, B with none and C with 2 give a line of start, A's 3,
        // C's 2 and end, which is 7 points, and 2 step markers.
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> points = step.getPolyline();
            // A step with a null or empty point list adds neither a marker nor points, so the line
            // runs on from the previous step's last point.
            if (points == null || points.isEmpty()) {
                continue;
            }
            // The step marker is centred on the step's first point by the 0.5/0.5 anchor. It takes
            // the step's action as title and its instruction as snippet, and its initial
            // visibility is iconsVisible at draw time.
            addMarker(new MarkerOptions().position(LatLngConverter.toLatLng(points.get(0)))
                    .title(step.getAction()).snippet(step.getInstruction())
                    .visible(iconsVisible).anchor(0.5f, 0.5f).icon(getCarIcon()));
            options.addAll(LatLngConverter.toLatLngList(points));
        }
        options.add(endLatLng);
        // A null pass-through list adds no markers. Otherwise each point gets a marker with no
        // title or icon set, shown according to nodeMarkersVisible.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addMarker(new MarkerOptions().position(LatLngConverter.toLatLng(point))
                        .visible(nodeMarkersVisible));
            }
        }
        addStartEndMarkers();
        addPolyline(options);
    }

    @Override
    public BitmapDescriptor getStartIcon() {
        return null;
    }

    @Override
    public BitmapDescriptor getEndIcon() {
        return null;
    }
}
