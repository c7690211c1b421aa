/*
 * Handles the plus button on a search result. It records a click tagged plus, then opens the
 * product's customization.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct

internal class ProductPlusCallback(
    private val activity: DeliverySearchActivity
) : Function2<MenuSearchResultProduct, Int, Unit> {
    override fun invoke(product: MenuSearchResultProduct, position: Int) {
        // Tracking runs first because it needs the position, which the customization call does not
        // take.
        activity.trackProductClick("plus", product, position)
        activity.openProductCustomization(
            product.id,
            product.name,
            product.isSpecial(),
            product.activityId,
            product.bffTags
        )
    }
}
