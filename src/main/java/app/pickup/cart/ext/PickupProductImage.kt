/*
 * Shows a product picture on the shopping bag view, or the default product drawable when the URL
 * is null-free but empty.
 */
package app.pickup.cart.ext

import android.text.TextUtils
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.cart.view.PickupPopupShoppingBagView

fun PickupPopupShoppingBagView.loadProductImage(url: String, position: Int = 6) {
    if (TextUtils.isEmpty(url)) {
        showBaseStarAnimation(R.drawable.ic_product_default)
    } else {
        showProductImageTip(url)
    }
}
