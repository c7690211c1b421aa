/*
 * Returns a map marker BitmapDescriptor that the AMap BitmapDescriptorFactory builds from the
 * ic_loc_user drawable resource.
 */
package com.jaldara.cn.ui.stores

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.jaldara.cn.R

object MarkerOpenStoreIconProvider :() -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_loc_user)
    }
}
