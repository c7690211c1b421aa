/*
 * Turns promotion add-to-cart request items into cart request entries. Sub-products become
 * CartAddProduct entries of the COMBO2_5 type, and main products become MainProduct entries with
 * the same cart id and quantity.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestSubProduct
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.model.AddExtra
import java.util.UUID

fun CartPromotionAddToCartRequestSubProduct.convertToCartAddProduct() =
        CartAddProduct(cartProductId = UUID.randomUUID().toString(), id = id, sku = sku, specSku = specSku, addExtra = addExtra?.map {
            AddExtra(it.id, it.name, it.extraSku, it.qty)
        }, qty = qty,
                activityId = activityId, activityType = activityType, activityName = activityName, type = CartProduct.ProductType.COMBO2_5.type, mainProductCartId = id)

fun CartPromotionAddToCartRequestMainProduct.convertToMainProduct() = MainProduct(cartProductId, qty = qty)
