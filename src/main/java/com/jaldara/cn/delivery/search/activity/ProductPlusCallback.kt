package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct

internal class ProductPlusCallback(
    private val activity: DeliverySearchActivity
) : Function2<MenuSearchResultProduct, Int, Unit> {
    override fun invoke(product: MenuSearchResultProduct, position: Int) {
        // The click is tracked as "plus" with its list position before customization starts.
        DeliverySearchActivity.trackProductClick(activity, "plus", product, position)
        DeliverySearchActivity.startProductCustomization(
            activity,
            product.id,
            product.name,
            product.isSpecial(),
            product.activityId,
            product.bffTags
        )
    }
}
