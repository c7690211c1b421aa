package o.x.a.p0.f.cart

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * cart is the product type the caller passes (e.g. combo 2.0). A missing id, sku or specSku becomes empty, and a missing qty
 * becomes 1.
 */
fun CartProduct.toCartAddProduct(cart: Int): CartAddProduct {
    return CartAddProduct(
        id = id ?: "",
        name = name,
        specId = specId,
        sku = sku ?: "",
        specSku = specSku ?: "",
        type = cart,
        qty = qty ?: 1,
        addExtra = addExtra,
        bffTags = bffTags
    )
}
