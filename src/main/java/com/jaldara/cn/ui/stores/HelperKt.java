/*
 * Static helpers for the stores map code: an in-place list swap, geometry on an AMap
 * VisibleRegion, positional accessors for Triple, and component-wise LatLng arithmetic. getSides
 * turns the region's four corners into a closed loop of Lines, and intersect passes that loop with
 * one line to Helper.Companion.intersect.
 */
package com.jaldara.cn.ui.stores;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class HelperKt {

    /**
     * Exchanges two slots in place; a == b leaves the list unchanged, and an index out of range
     * throws from ArrayList.get.
     */
    public static final <E> void swap(ArrayList<E> receiver, int a, int b) {
        E tmp = receiver.get(a);
        receiver.set(a, receiver.get(b));
        receiver.set(b, tmp);
    }

    /**
     * Sides run nearLeft→farLeft→farRight→nearRight→nearLeft, so each side ends where the next
     * begins and the fourth closes the quadrilateral. Each null check throws if the region lacks
     * that corner.
     */
    public static final Line[] getSides(VisibleRegion receiver) {
        Line[] lines = new Line[4];
        LatLng start = receiver.nearLeft;
        Intrinsics.checkNotNullExpressionValue(start, "nearLeft");
        LatLng end = receiver.farLeft;
        Intrinsics.checkNotNullExpressionValue(end, "farLeft");
        lines[0] = new Line(start, end);
        start = receiver.farLeft;
        Intrinsics.checkNotNullExpressionValue(start, "farLeft");
        end = receiver.farRight;
        Intrinsics.checkNotNullExpressionValue(end, "farRight");
        lines[1] = new Line(start, end);
        start = receiver.farRight;
        Intrinsics.checkNotNullExpressionValue(start, "farRight");
        end = receiver.nearRight;
        Intrinsics.checkNotNullExpressionValue(end, "nearRight");
        lines[2] = new Line(start, end);
        start = receiver.nearRight;
        Intrinsics.checkNotNullExpressionValue(start, "nearRight");
        end = receiver.nearLeft;
        Intrinsics.checkNotNullExpressionValue(end, "nearLeft");
        lines[3] = new Line(start, end);
        return (Line[]) lines;
    }

    public static final List<LatLng> intersect(VisibleRegion receiver, Line line) {
        return Helper.Companion.intersect(getSides(receiver), line);
    }

    public static final LatLng getCenter(VisibleRegion receiver) {
        // Takes the midpoint of the nearLeft–farRight diagonal, e.g. latitudes 30 and 32 with
        // longitudes 120 and 124 give (31, 122).
        return new LatLng((receiver.nearLeft.latitude + receiver.farRight.latitude) / 2.0, (receiver.nearLeft.longitude + receiver.farRight.longitude) / 2.0);
    }

    public static final <E> E getA(Triple<? extends E, ? extends E, ? extends E> receiver) {
        return receiver.getFirst();
    }

    public static final <E> E getB(Triple<? extends E, ? extends E, ? extends E> receiver) {
        return receiver.getSecond();
    }

    public static final <E> E getC(Triple<? extends E, ? extends E, ? extends E> receiver) {
        return receiver.getThird();
    }

    public static final LatLng minus(LatLng receiver, LatLng x) {
        // Works on raw degree values, not distances on the globe; subtracting (30,120) from
        // (31,122) gives (1,2).
        return new LatLng(receiver.latitude - x.latitude, receiver.longitude - x.longitude);
    }

    public static final LatLng add(LatLng receiver, LatLng x) {
        return new LatLng(receiver.latitude + x.latitude, receiver.longitude + x.longitude);
    }

    public static final LatLng scale(LatLng receiver, float x) {
        // Multiplies both components by x, so scale by 0.5 halves a degree offset such as (2,4) to
        // (1,2).
        return new LatLng(receiver.latitude * x, receiver.longitude * x);
    }

    public static final float distanceTo(LatLng receiver, LatLng x) {
        // Delegates to AMapUtils.calculateLineDistance, unlike the degree arithmetic above.
        return AMapUtils.calculateLineDistance(receiver, x);
    }
}
