/*
 * Takes a result and adds the ProductAttribute found under the after_add_product_to_cart extra to
 * the search activity's bag.
 */
package com.jaldara.cn.delivery.search.activity

import android.content.Intent
import com.jaldara.cn.delivery.product.entry.ProductAttribute

internal class AddToCartRetryCallback(
    private val activity: DeliverySearchActivity
) : Function2<Boolean, Intent?, Unit> {
    override fun invoke(resultOk: Boolean, intent: Intent?) {
        val product = intent?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")
        // A null intent or a missing extra leaves product null, so nothing is added.
        if (product != null) {
            activity.addProductToBag(product)
        }
    }
}
