/*
 * Reads a ProductAttribute from the "after_add_product_to_cart" extra of a page result and passes
 * it to onProductAdded; resultOK is not checked.
 */
package com.jaldara.cn.delivery.menu.activity

import android.content.Intent
import com.jaldara.cn.delivery.product.entry.ProductAttribute

/** 处理页面返回的加购商品信息 */
internal class ProductAddResultHandler(
    private val activity: DeliveryActivity
) : Function2<Boolean, Intent?, Unit> {
    override fun invoke(resultOK: Boolean, data: Intent?) {
        data?.getParcelableExtra<ProductAttribute>("after_add_product_to_cart")?.also {
            activity.onProductAdded(it)
        }
    }
}
