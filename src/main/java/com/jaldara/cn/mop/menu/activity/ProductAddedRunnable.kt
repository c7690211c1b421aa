/*
 * Announces a product that was just added: it shows the added message through the shopping bag
 * view model, loads the product image onto the bag view, then refreshes the cart.
 */
package com.jaldara.cn.mop.menu.activity

import app.client.lib.pickup.cart.ext.loadProductImage
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.mop.R

class ProductAddedRunnable(
    private val info: AddedProductInfo,
    private val activity: PickupActivity
) : Runnable {

    override fun run() {
        // A non-null menuSrKitName selects the string that formats both the kit name and the
        // product name; otherwise only the product name is formatted.
        val message = if (info.menuSrKitName != null) {
            activity.getString(R.string.drarovan_product_menu_srkit_combo_add, info.menuSrKitName, info.name)
        } else {
            activity.getString(R.string.pickup_product_combo_add, info.name)
        }
        activity.shoppingBagViewModel.showAddedMessage(message)
        val cartIcon = activity.binding.shoppingBagView
        cartIcon.loadProductImage(info.image)
        activity.refreshCart()
    }
}
