/*
 * Supplies the user-location map marker icon as a no-argument function, building it from a
 * drawable resource on each call.
 */
package com.jaldara.cn.ui.delivery

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.jaldara.cn.R

object LocationMarkerFactory: () -> BitmapDescriptor {

    override fun invoke(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user)
    }
}
