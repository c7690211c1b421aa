/*
 * AMap walking route overlay that uses the app's start and end marker images and walking color
 * from BasicOverlayFactory.Companion, and is typed as a BasicOverlay. Unlike the bus and driving
 * versions, it also turns off the node icons drawn along the path.
 */
package com.jaldara.cn.ui.stores;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

import kotlin.jvm.internal.Intrinsics;

public final class MyWalkRouteOverlay extends WalkRouteOverlay implements BasicOverlay  {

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
        // Uses the same shared walking color as the other two route overlays.
        return BasicOverlayFactory.Companion.getWalkColor();
    }

    public MyWalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, amap, walkPath, startPoint, endPoint);
        // Set after the superclass constructor so that it overrides the library default; only the
        // start and end markers remain visible.
        this.nodeIconVisible = false;
    }
}
