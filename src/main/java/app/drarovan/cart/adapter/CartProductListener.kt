/*
 * Declares the callbacks a cart product list reports to its host: quantity changes, coupon
 * toggles, product removal, replacement, an update at a position, and clicks on a product.
 */
package app.drarovan.cart.adapter

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo

interface CartProductListener {
    fun onQuantityChanged(product: CartProduct, quantity: Int)

    fun onCouponApplied(coupon: UsedCouponInfo, product: CartProduct, isChecked: Boolean)

    fun onProductRemoved(product: CartProduct, position: Int)

    fun onProductReplaced(newProduct: CartProduct, oldProduct: CartProduct)

    fun onProductUpdated(product: CartProduct, position: Int)

    fun onProductClicked(product: CartProduct)
}
