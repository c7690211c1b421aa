/*
 * Supplies the store map marker icon as a no-argument function, building it from its drawable
 * resource on every call.
 */
package com.jaldara.cn.ui.delivery

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.jaldara.cn.R

object StoreMarkerFactory: () -> BitmapDescriptor {

    override fun invoke(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_store_marker)
    }
}
