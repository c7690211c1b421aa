/*
 * Builds camera updates that move an AMap view from its position at setup time toward the target
 * store's location and the target zoom as a scroll progress value changes. The constructor
 * registers one listener for both the target store and target zoom in SharedVariables. When either
 * becomes non-null while nothing is prepared, setupScrollZoomAnimation takes a snapshot of the
 * current camera and builds the target position. getScrollCameraUpdate blends the two, and
 * clearScrollZoomAnimation drops both so the next non-null change prepares a fresh animation.
 */
package com.jaldara.cn.ui.stores;

import android.util.Log;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapScrollAnimator {

    /**
     * Kept as a pair: setup assigns both and clear nulls both, and isInitialized requires both.
     */
    private CameraPosition initialCameraPosition;
    private CameraPosition targetCameraPosition;
    private final MapView mapView;
    private final SharedVariables sharedVariables;
    private final Function2<Object, Object, Unit> variableOnChangeListener;

    /**
     * Null when no target store is set, which makes setup clear instead of prepare.
     */
    private final LatLng getTargetLatLng()
    {
        Store store = sharedVariables.getTargetStore();
        return store != null ? store.getLatlng() : null;
    }

    // Interpolates between the initial and target camera positions by the given progress
    public final CameraUpdate getScrollCameraUpdate(float progress)
    {
        Log.d("MapController", "getScrollCameraUpdate " + initialCameraPosition + " " + targetCameraPosition + " " + progress);
        // Returns null when nothing is prepared or progress is negative; values above 1 are not
        // clamped and carry the camera past the target.
        if (initialCameraPosition == null || targetCameraPosition == null || progress < 0.0F)
            return (CameraUpdate)null;
        double lat = initialCameraPosition.target.latitude * (1.0F - progress);
        // Linear blend, e.g. progress 0.25 from latitude 30 to 34 gives 30*0.75 + 34*0.25 = 31.
        double lat2 = lat + targetCameraPosition.target.latitude * progress;
        double lng = initialCameraPosition.target.longitude * (1.0F - progress);
        double lng2 = lng + targetCameraPosition.target.longitude * progress;
        LatLng lat_lng = new LatLng(lat2, lng2);
        float tilt = initialCameraPosition.tilt * (1.0F - progress);
        tilt += targetCameraPosition.tilt * progress;
        float bearing = initialCameraPosition.bearing * (1.0F - progress);
        // Tilt and bearing blend the same way, but setup copies them from the initial position
        // into the target, so they stay constant across progress.
        bearing += targetCameraPosition.bearing * progress;
        float zoom = this.initialCameraPosition.zoom * (1.0F - progress);
        // Zoom 10 toward 14 at progress 0.25 gives 11.
        zoom += this.targetCameraPosition.zoom * progress;

        CameraPosition camera_position = new CameraPosition(lat_lng, zoom, tilt, bearing);
        return CameraUpdateFactory.newCameraPosition(camera_position);
    }

    public final void clearScrollZoomAnimation()
    {
        this.initialCameraPosition = (CameraPosition)null;
        this.targetCameraPosition = (CameraPosition)null;
    }

    public final boolean isInitialized()
    {
        if (this.initialCameraPosition != null && this.targetCameraPosition != null)
            return true;
        else
            return false;
    }

    public final void setupScrollZoomAnimation()
    {
        Log.d("MapController", "setupScrollZoomAnimation " + sharedVariables.getTargetZoom() + " " + getTargetLatLng());
        // A missing target zoom, target store or map leaves nothing to animate, so any earlier
        // pair is discarded.
        if (sharedVariables.getTargetZoom() == null ||
                getTargetLatLng() == null ||
                mapView.getMap() == null) {
            clearScrollZoomAnimation();
        }
        else if (mapView.getMap().getCameraPosition() == null) {
            clearScrollZoomAnimation();
        }
        else {
            // The start is fixed at this moment; camera moves made later by the animation itself
            // do not shift it.
            this.initialCameraPosition = new CameraPosition.Builder(mapView.getMap().getCameraPosition()).build();
            // The target differs from the start only in target location and, on the next lines,
            // zoom.
            CameraPosition.Builder builder = new CameraPosition.Builder(this.initialCameraPosition).target(this.getTargetLatLng());
            Number targetZoom = sharedVariables.getTargetZoom();
            // getTargetZoom is read again here, so this throws if the value was cleared after the
            // check above.
            if (targetZoom == null) {
                Intrinsics.throwNpe();
            }

            this.targetCameraPosition = builder.zoom(targetZoom.floatValue()).build();
        }
    }

    public MapScrollAnimator(MapView mapView, SharedVariables sharedVariables) {
        this.mapView = mapView;
        this.sharedVariables = sharedVariables;
        // One listener instance is registered for both variables, so a change to either one
        // triggers the same setup check.
        _variableOnChangeListener$1 listener = new _variableOnChangeListener$1();
        this.variableOnChangeListener = (Function2)listener;
        this.sharedVariables.registerTargetStoreListener(this.variableOnChangeListener);
        this.sharedVariables.registerTargetZoomListener(this.variableOnChangeListener);
    }

    final class _variableOnChangeListener$1
            extends Lambda<Unit> implements Function2<Object, Object, Unit> {
        public Unit invoke(Object oldValue, Object newValue) {
            this.onVariableChanged(oldValue, newValue);
            return Unit.INSTANCE;
        }

        public final void onVariableChanged(Object old, Object new_V) {
            // Setup runs only for a non-null new value while no pair is prepared, so changing the
            // store or zoom during an animation keeps the old target until
            // clearScrollZoomAnimation runs.
            if (new_V != null && !MapScrollAnimator.this.isInitialized()) {
                MapScrollAnimator.this.setupScrollZoomAnimation();
            }
        }

        _variableOnChangeListener$1() {
            super(2);
        }
    }
}
