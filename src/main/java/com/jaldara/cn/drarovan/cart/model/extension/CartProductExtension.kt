/*
 * Builds the promotion request form of a cart product, converting its add-extras and, for combos
 * and inexpensive group products, its sub-products.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.AddCartPromotionProduct

fun CartProduct.convertToAddCartPromotionProduct() =
        AddCartPromotionProduct(sku, name, specSku, specName, price, totalPrice, activityId, if (isCombo || isFixedPriceCombo) {
            subProducts?.map {
                // Sub-products get null comboProducts and products, so nesting stops at one level.
                AddCartPromotionProduct(it.sku, it.name, it.specId, it.specName, it.price, it.totalPrice, it.activityId, comboProducts = null, products = null, qty = it.qty, addExtra = it.addExtra?.map {
                    it.convertToAddCartPromotionRequestCartProductAddExtra()
                })
            }
        } else {
            null
        }, if (isInexpensiveGroupProduct) {
            subProducts?.map {
                AddCartPromotionProduct(it.sku, it.name, it.specId, it.specName, it.price, it.totalPrice, it.activityId, comboProducts = null, products = null, qty = it.qty, addExtra = it.addExtra?.map {
                    it.convertToAddCartPromotionRequestCartProductAddExtra()
                })
            }
        } else {
            null
        }, qty, addExtra?.map {
    it.convertToAddCartPromotionRequestCartProductAddExtra()
})
