/*
 * AMap driving route overlay that swaps in the app's start and end marker images and walking color
 * from BasicOverlayFactory.Companion, and is typed as a BasicOverlay. The constructor passes its
 * arguments unchanged to DrivingRouteOverlay.
 */
package com.jaldara.cn.ui.stores;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import kotlin.jvm.internal.Intrinsics;

public final class MyDrivingRouteOverlay extends DrivingRouteOverlay implements BasicOverlay {

    protected BitmapDescriptor getStartBitmapDescriptor() {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(BasicOverlayFactory.Companion.getSTART_BITMAP_DESCRIPTOR());
        // Throws if fromResource yields null, so a missing start image fails here rather than
        // during drawing.
        Intrinsics.checkNotNullExpressionValue(descriptor, "BitmapDescriptorFactory.\u2026.START_BITMAP_DESCRIPTOR)");
        return descriptor;
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(BasicOverlayFactory.Companion.getEND_BITMAP_DESCRIPTOR());
        Intrinsics.checkNotNullExpressionValue(descriptor, "BitmapDescriptorFactory.\u2026ry.END_BITMAP_DESCRIPTOR)");
        return descriptor;
    }

    protected int getWalkColor() {
        // Uses the same shared walking color as the bus and walk overlays, so all three stay
        // consistent.
        return BasicOverlayFactory.Companion.getWalkColor();
    }

    /**
     * Arguments go straight to DrivingRouteOverlay; nothing is drawn until addToMap is called.
     */
    public MyDrivingRouteOverlay(Context context, AMap amap, DrivePath drivePath, LatLonPoint latLonPoint, LatLonPoint endPoint) {
        super(context, amap, drivePath, latLonPoint, endPoint);
    }
}
