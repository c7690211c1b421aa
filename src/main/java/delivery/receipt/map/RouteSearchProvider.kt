/*
 * Returns a new RouteSearch tied to the map view's context on each invoke.
 */
package delivery.receipt.map

import com.amap.api.services.route.RouteSearch
import com.jaldara.cn.delivery.receipt.view.DeliveryReceiptMapView

class RouteSearchProvider(private val mapView: DeliveryReceiptMapView) : () -> RouteSearch {
    override fun invoke(): RouteSearch {
        return RouteSearch(mapView.context)
    }
}
