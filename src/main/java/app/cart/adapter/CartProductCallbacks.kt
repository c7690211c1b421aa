/*
 * Holds nullable callback slots for cart product events: the click and plus handlers take the
 * product and an int, while the remove handler takes only the product.
 */
package app.cart.adapter

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

class CartProductCallbacks {
    var onProductClick: ((CartProduct, Int) -> Unit)? = null
    var onPlusClick: ((CartProduct, Int) -> Unit)? = null
    var onRemoveClick: ((CartProduct) -> Unit)? = null

    fun observeProductClick(operation: (product: CartProduct, qty: Int) -> Unit) {}

    fun observeProductPair(operation: (old: CartProduct, new: CartProduct) -> Unit) {}

    fun observeRemoveClick(operation: (product: CartProduct) -> Unit) {}
}
