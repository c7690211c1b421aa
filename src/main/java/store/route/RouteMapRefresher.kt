/*
 * Callable that zooms the route map's current overlay to fit its bounds with padding 100, only
 * when both a store and a location fix exist.
 */
package store.route

import app.core.MainApplication
import com.jaldara.cn.drarovan.store.map.view.RouteMapView

internal class RouteMapRefresher(
    private val view: RouteMapView
) : () -> Unit {

    override fun invoke() {
        if(view.store != null) {
            if (MainApplication.Companion.getInstance().locationTracker.location != null) {
                view.currentOverlay?.zoomToBoundsWithPadding(100)
            }
        }
    }
}
