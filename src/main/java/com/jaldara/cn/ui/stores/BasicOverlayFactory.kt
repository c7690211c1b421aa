/*
 * Chooses the overlay class for a route from the runtime subtype of its Path. Also holds the
 * drawable ids for the start and end markers and a color.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.graphics.Color

import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.Path
import com.amap.api.services.route.WalkPath
import com.jaldara.cn.R

class BasicOverlayFactory {
    companion object {
        fun instance(ctx: Context, map: AMap, path: Path, startPoint: LatLonPoint, endPoint: LatLonPoint) : BasicOverlay {
            // Drive, bus and walk paths each get their own overlay class. Any other Path throws
            // IllegalArgumentException, and ArgumentPath.drawOverlay does not catch it.
            when (path) {
                is DrivePath -> return MyDrivingRouteOverlay(ctx, map, path, startPoint, endPoint)
                is BusPath -> return MyBusRouteOverlay(ctx, map, path, startPoint, endPoint)
                is WalkPath -> return MyWalkRouteOverlay(ctx, map, path, startPoint, endPoint)
                else -> throw IllegalArgumentException("path type does not support")
            }
        }

        val START_BITMAP_DESCRIPTOR = R.drawable.location_center

        val END_BITMAP_DESCRIPTOR = R.drawable.ic_store_opened

        val walkColor = Color.rgb(46, 100, 67)
    }
}
