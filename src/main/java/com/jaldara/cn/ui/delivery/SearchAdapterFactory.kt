/*
 * Builds a new search result adapter bound to the activity, starting empty, whose item clicks go
 * through SearchResultClickHandler.
 */
package com.jaldara.cn.ui.delivery

import com.amap.api.services.core.PoiItem

class SearchAdapterFactory(private val activity:DeliveryAddressActivity): () -> DeliveryAddressSearchResultAdapter {

    override fun invoke(): DeliveryAddressSearchResultAdapter {
        return DeliveryAddressSearchResultAdapter(activity, ArrayList<PoiItem>(), SearchResultClickHandler(activity))
    }
}
