/*
 * Moves an AMap camera to a point, a marker, a store or an area covering several stores, each time
 * by building a CameraUpdate with CameraUpdateFactory and handing it to the map. Several helpers
 * use zoom level 15, animToLocationNoRoom keeps the current zoom, and centerInView lets the caller
 * choose between animating and jumping. Helpers taking a nullable argument do nothing when it is
 * null, and no state is kept between calls.
 */
package com.jaldara.cn.core.util

import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.extension.latlng

object MapUtil {
    fun centerInView(map: AMap, location: LatLng, zoom: Float, animate: Boolean) {
        Log.d("MapController", "centerInView, location=" + location)

        val update = CameraUpdateFactory.newLatLngZoom(location, zoom)
        if (animate) {
            map.animateCamera(update)
        } else {
            map.moveCamera(update)
        }
    }

    /**
     * 地图移动到用户所在位置
     */
    fun animToLocation(map: AMap, location: AMapLocation?) {
        // Only a location with errorCode 0, meaning a successful fix, moves the camera; null or
        // any other code leaves the map where it is.
        if (location is AMapLocation && location!!.errorCode == 0) {
            val update = CameraUpdateFactory.newLatLngZoom(LatLng(location!!.latitude, location!!.longitude), 15F)
            map.animateCamera(update)
        }
    }


    /**
     * 地图移动到用户所在位置
     */
    fun animToLocation(map: AMap, location: LatLng, level : Float = 15F) {
            val update = CameraUpdateFactory.newLatLngZoom(location, level)
            map.animateCamera(update)
    }

    /**
     * 地图移动到用户所在位置,而且不改变当前当前缩放比例
     */

    fun animToLocationNoRoom(map: AMap, location: LatLng) {
        val update = CameraUpdateFactory.newLatLngZoom(location, map.getCameraPosition().zoom)
        map.animateCamera(update)
    }

    /**
     * 地图移动到指定的店铺
     */
    fun animToMarker(map: AMap, marker: Marker?) {
        if (marker != null) {
            val update = CameraUpdateFactory.newLatLngZoom(marker!!.getPosition(), 15F)
            map.animateCamera(update)
        }

    }

    /**
     * 地图移动到指定的店铺
     */
    fun animToStore(mapView: MapView, store: StoreModel?) {
        if (store is StoreModel) {
            val update = CameraUpdateFactory.newLatLngZoom(store!!.latlng(), 15F)
            mapView.map.animateCamera(update)
        }
    }

    /**
     * 地图缩放到显示所有mini范围
     */
    fun zoomToSpanStores(mapView: MapView, stores: List<StoreModel>) {
        // The padding of 50 pixels keeps markers on the edge of the bounds from touching the view
        // border.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngBounds(getStoresBounds(stores), 50));
    }

    /**
     * 获取Mini的范围
     * */
    private fun getStoresBounds(stores: List<StoreModel>): LatLngBounds {
        // The builder widens to include each store, e.g. stores at (31.2, 121.4) and (31.3, 121.5)
        // give south-west (31.2, 121.4) and north-east (31.3, 121.5).
        val b = LatLngBounds.builder()
        for (element in stores) {
            b.include(LatLng(element.latitude, element.longitude))
        }
        return b.build()
    }
}
