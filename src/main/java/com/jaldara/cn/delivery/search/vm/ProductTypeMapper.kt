/*
 * Chooses which section of menu search results to show.
 */
package com.jaldara.cn.delivery.search.vm

import androidx.arch.core.util.Function
import app.util2.isNotEmptyCollection
import app.delivery.search.model.SearchScope
import o.x.a.h0.storeconfig.StoreMenuConfig
import com.jaldara.cn.delivery.common.model.MenuSearchResultData

class ProductTypeMapper : Function<MenuSearchResultData?, SearchScope> {
    override fun apply(data: MenuSearchResultData?): SearchScope =
            when {
                // Checks run top to bottom, so products take priority: with both products and
                // what's-new items present, the result is PRODUCTS.
                data?.bffProducts.isNotEmptyCollection() -> SearchScope.PRODUCTS
                // Nearby-store products count only while StoreMenuConfig enables store selection;
                // otherwise the check falls through to what's-new, then EMPTY.
                data?.bffNearbyStoreProducts.isNotEmptyCollection() && StoreMenuConfig.isStoreSelectionEnabled -> SearchScope.NEARBY_STORE_PRODUCTS
                data?.whatsNewProducts.isNotEmptyCollection() -> SearchScope.WHATS_NEWS_PRODUCTS
                else -> SearchScope.EMPTY
            }
}
