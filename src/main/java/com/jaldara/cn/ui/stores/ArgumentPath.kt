/*
 * Pairs a route Path with its two endpoints and builds one map overlay for it on demand.
 * removeOverlay and zoomOverlayToSpan do nothing until drawOverlay has run at least once.
 */
package com.jaldara.cn.ui.stores

import android.content.Context

import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.Path

class ArgumentPath(
    val path: Path,
    val startPoint: LatLonPoint,
    val endPoint: LatLonPoint
) {
    companion object {
        fun fromArray(paths: List<Path>, startPoint: LatLonPoint, endPoint: LatLonPoint) : List<ArgumentPath> {
            return paths.map {
                ArgumentPath(it, startPoint, endPoint)
            }
        }
    }

    private var overlay: BasicOverlay? = null

    fun drawOverlay(map: AMap, ctx: Context) {
        // The overlay is created on the first call only and kept, so later calls run addToMap on
        // that same object.
        overlay = overlay ?: BasicOverlayFactory.instance(ctx, map, path, startPoint, endPoint)
        overlay?.addToMap()
    }

    fun removeOverlay() {
        overlay?.removeFromMap()
    }

    fun zoomOverlayToSpan() {
        overlay?.zoomToSpan()
    }
}
