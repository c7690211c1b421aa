/*
 * Handles a tap on a product item by passing the product and its list position to
 * addProductFromPicture. The product view is not passed on.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct

internal class ProductItemClickCallback(
    private val activity: DeliverySearchActivity
) : Function3<MenuSearchResultProduct, SbuxProductView?, Int, Unit> {
    override fun invoke(product: MenuSearchResultProduct, view: SbuxProductView?, position: Int) {
        activity.addProductFromPicture(product, position)
    }
}
