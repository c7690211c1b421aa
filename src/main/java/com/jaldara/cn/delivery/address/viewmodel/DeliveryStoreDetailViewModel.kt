/*
 * Holds one store's detail for display; the screen sets detail and each other field maps from it,
 * so all refresh together.
 */
package com.jaldara.cn.delivery.address.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jaldara.cn.delivery.address.entry.DeliveryStoreDetailModel
import com.jaldara.cn.delivery.base.BaseViewModel
import com.jaldara.cn.mod.R
import app.util2.getLocalizedString
import o.x.a.h0.geo.getDistanceText

class DeliveryStoreDetailViewModel: BaseViewModel() {
    val detail = MutableLiveData<DeliveryStoreDetailModel>()

    val name = detail.map { it?.name }
    val openUntil = detail.map { it?.openUntil }
    val address = detail.map { it?.address?.let { address -> "      %s".format(address) } }
    val distance = detail.map {
        (app.locationTracker.location)?.run {
            // Location is read only when detail changes; no location or a null distance text shows
            // the not-available string.
            it?.getDistanceText(this) ?: getLocalizedString(R.string.not_available)
        } ?: getLocalizedString(R.string.not_available)
    }

    // true only for the store with id 51018
    val storeIdMatch = detail.map { it?.id == "51018" }

    /**
     * Blank picture entries are dropped, so hasPictures is false when all are blank.
     */
    val pictures = detail.map { it?.pictures?.filter { it.isNotBlank() } }
    val hasPictures = pictures.map { !it.isNullOrEmpty() }
}
