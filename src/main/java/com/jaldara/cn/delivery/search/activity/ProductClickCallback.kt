package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct

internal class ProductClickCallback(
    private val activity: DeliverySearchActivity
) : Function1<MenuSearchResultProduct, Unit> {
    override fun invoke(product: MenuSearchResultProduct) {
        // Forwards only the product; no list position is tracked for this click. The add opens
        // the product's customization, as the plus button does.
        activity.openProductCustomization(product.id, product.name, product.isSpecial(), product.activityId, product.bffTags)
    }
}
