package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct

internal class ProductClickCallback(
    private val activity: DeliverySearchActivity
) : Function1<MenuSearchResultProduct, Unit> {
    override fun invoke(product: MenuSearchResultProduct) {
        // Forwards only the product; no list position is tracked for this click.
        DeliverySearchActivity.onProductAddClicked(activity, product)
    }
}
