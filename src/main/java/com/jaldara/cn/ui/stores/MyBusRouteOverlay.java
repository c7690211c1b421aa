/*
 * AMap bus route overlay that replaces the library's start and end marker images and walking color
 * with values from BasicOverlayFactory.Companion, and is typed as a BasicOverlay. The constructor
 * passes its arguments unchanged to BusRouteOverlay.
 */
package com.jaldara.cn.ui.stores;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

import kotlin.jvm.internal.Intrinsics;

public final class MyBusRouteOverlay extends BusRouteOverlay implements BasicOverlay {

    protected BitmapDescriptor getStartBitmapDescriptor() {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(BasicOverlayFactory.Companion.getSTART_BITMAP_DESCRIPTOR());
        // Throws right here if fromResource yields null, so a missing start image fails before the
        // overlay is drawn.
        Intrinsics.checkNotNullExpressionValue(descriptor, "BitmapDescriptorFactory.\u2026.START_BITMAP_DESCRIPTOR)");
        return descriptor;
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(BasicOverlayFactory.Companion.getEND_BITMAP_DESCRIPTOR());
        Intrinsics.checkNotNullExpressionValue(descriptor, "BitmapDescriptorFactory.\u2026ry.END_BITMAP_DESCRIPTOR)");
        return descriptor;
    }

    protected int getWalkColor() {
        // The walking color comes from one shared source, so bus, driving and walk overlays use
        // the same value.
        return BasicOverlayFactory.Companion.getWalkColor();
    }

    /**
     * Arguments go straight to BusRouteOverlay; nothing is drawn until addToMap is called.
     */
    public MyBusRouteOverlay(Context context, AMap amap, BusPath busPath, LatLonPoint latLonPoint, LatLonPoint endPoint) {
        super(context, amap, busPath, latLonPoint, endPoint);
    }
}
