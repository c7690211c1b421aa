/*
 * Wraps a coffee card for display, exposing product image, name and spec, and passing add-to-cart
 * to the given callback.
 */
package app.coffee.card.injector

import com.jaldara.cn.mop.common.entry.CoffeeCard

data class CoffeeCardRepresentation(
        val data: CoffeeCard,
        private val addCart: (CoffeeCard) -> Unit
) {
    val image = data.product?.defaultImage
    val name = data.product?.name
    val specAttr = data.product?.specAttr
    /**
     * 2 when specAttr is null, also when product is null; 1 otherwise, even for an empty spec.
     */
    val specKind = if (specAttr == null) 2 else 1

    fun addToCart() {
        addCart(data)
    }
}
