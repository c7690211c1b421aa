/*
 * Draws one walking route on an AMap from a WalkPath, like the driving overlay but with the
 * walking colour and icon and no pass-through points. The constructor converts start and end to
 * map positions once. showRoute joins the start, each non-empty step's points in order and the end
 * into one polyline. It marks each such step's first point, then adds the start/end markers and
 * the line.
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
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * Draws a walking path on the map: one line from the start through every step's points to the
 * end, with a marker at each step.
 */
public class WalkRouteOverlay extends BaseRouteMap {

    private final WalkPath walkPath;
    public final boolean colorfulLine;
    public final boolean specialStore;
    private boolean iconsVisible = true;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start,
            LatLonPoint end, boolean colorfulLine, boolean specialStore) {
        super(context);
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.colorfulLine = colorfulLine;
        this.specialStore = specialStore;
        startLatLng = LatLngConverter.toLatLng(start);
        endLatLng = LatLngConverter.toLatLng(end);
    }

    /** Step markers: set before showRoute, they are added hidden or shown. */
    public void setIconsVisible(boolean visible) {
        // Decides whether step markers added by a later showRoute start out shown. The value also
        // goes to the inherited setMarkersVisible.
        iconsVisible = visible;
        setMarkersVisible(visible);
    }

    public void showRoute() {
        // With no map or no path, showRoute returns before adding any marker or line.
        if (aMap == null || walkPath == null) {
            return;
        }
        PolylineOptions options = new PolylineOptions().color(getManColor()).width(getDefaultZoom());
        options.add(startLatLng);
        for (WalkStep step : walkPath.getSteps()) {
            List<LatLonPoint> points = step.getPolyline();
            // Null or empty steps add nothing. For steps of 2, 0 and 4 points, the line holds
            // start, 6 points and end, with 2 step markers.
            if (points == null || points.isEmpty()) {
                continue;
            }
            // The walking icon is centred on the step's first point, with the step's action as
            // title and its instruction as snippet.
            addMarker(new MarkerOptions().position(LatLngConverter.toLatLng(points.get(0)))
                    .title(step.getAction()).snippet(step.getInstruction())
                    .visible(iconsVisible).anchor(0.5f, 0.5f).icon(getManIcon()));
            options.addAll(LatLngConverter.toLatLngList(points));
        }
        options.add(endLatLng);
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
