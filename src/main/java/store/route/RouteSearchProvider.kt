/*
 * Factory returning a new AMap RouteSearch bound to the route map view's context on every call.
 */
package store.route

import com.amap.api.services.route.RouteSearch
import com.jaldara.cn.drarovan.store.map.view.RouteMapView

internal class RouteSearchProvider(
    private val view: RouteMapView
) : () -> RouteSearch {
    override fun invoke() = RouteSearch(view.context)
}
