/*
 * Keeps the cart products whose cartProductId appears in mainProductIds and turns each into a
 * main-product request entry with its id and quantity. The result follows the order of products,
 * not of mainProductIds.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct

fun obtainCartPromotionAddToCartRequestMainProduct(products: List<CartProduct>, mainProductIds: List<String>) =
        products.filter { mainProductIds.contains(it.cartProductId).toBooleanOrFalse() }.map {
            CartPromotionAddToCartRequestMainProduct(it.cartProductId.orEmpty(), it.qty.intOrZero())
        }
