/*
 * On a chosen PoiItem, leaves search mode on the activity's view model, then searches using that
 * result.
 */
package com.jaldara.cn.ui.delivery

import com.amap.api.services.core.PoiItem

class SearchResultClickHandler(private val activity:DeliveryAddressActivity): (PoiItem) -> Unit {

    override fun invoke(address: PoiItem) {
        activity.mVm.exitSearchMode()
        activity.mVm.searchWithResult(address)
    }
}
