/*
 * Shows the product image for a url, or starts the default product drawable animation when the url
 * is empty.
 */
package app.delivery.geo

import com.jaldara.cn.delivery.cart.view.DeliveryPopupShoppingBagView
import com.jaldara.cn.mod.R

fun DeliveryPopupShoppingBagView.loadImageOrDefault(url: String, alt: Int = 6) {
    when {
        url.isEmpty() -> showBaseStarAnimation(R.drawable.ic_product_default)
        else -> showProductImageTip(url)
    }
}
