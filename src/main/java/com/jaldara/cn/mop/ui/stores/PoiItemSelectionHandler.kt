/*
 * Responds to a chosen PoiItem by switching the activity's view model to landmark filtering and
 * resetting its search state. It then centres the map state on the point at zoom 15, marks the
 * store list adapter with the point's title, clears any route overlay and animates the map camera
 * there.
 */
package com.jaldara.cn.mop.ui.stores

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import app.common.request.MapCameraHelper
import app.mop.stores.StoreFilterType

class PoiItemSelectionHandler(private val activity: PickupStoreLocatorActivity) : (PoiItem) -> Unit {
    override fun invoke(address: PoiItem) {
        onPoiSelected(address)
    }

    private fun onPoiSelected(address: PoiItem) {
        activity.viewModel.selectedFilterType().value = StoreFilterType.LANDMARK
        activity.viewModel.resetSearchState()
        val targetLocation = LatLng(
            address.latLonPoint.latitude,
            address.latLonPoint.longitude
        )
        activity.viewModel.updateMapCenter(targetLocation, 15f)
        activity.getStoreListAdapterOf().mark = address.title
        // The route overlay can be null, in which case the clear is skipped.
        activity.getRouteOverlayOf()?.clear()
        MapCameraHelper.animateToLocation(activity.getBindingOf().mapView.map, targetLocation)
    }
}
