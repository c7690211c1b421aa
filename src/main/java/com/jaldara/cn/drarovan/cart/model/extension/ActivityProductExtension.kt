/*
 * Converts redeemable products to ActivityProduct and wraps each activity product for the redeem
 * list, choosing the wrapper by whether it has customizations. When previously added popup
 * products are passed in, they are matched back to their wrappers by productId. Customizable
 * wrappers replay every match through addProduct, while plain wrappers take only the first match
 * and its quantity.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.response.ActivityProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemProduct
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

/**
 * Arguments are positional, so they must follow the ActivityProduct constructor order.
 */
fun InexpensiveRedeemProduct.convertToActivityProduct(): ActivityProduct {
    return ActivityProduct(name, price, discountPrice, defaultImage, productId, isFreeGift, activityId, activityName, categoryType, hasCustomize)
}

/**
 * @receiver 所有的可选产品列表
 * @param addedProducts - 已加入的产品列表
 */
fun List<ActivityProduct>.convertToRedeemProductWrapper(addedProducts: List<PopupProduct> = emptyList()): List<RedeemProductWrapper> {
    val list = mutableListOf<RedeemProductWrapper>()
    map {
        // Products whose hasCustomize does not convert to true get the plain wrapper.
        if (it.hasCustomize.toBooleanOrFalse()) {
            RedeemProductWrapper.WithCustomizeWrapper(it)
        } else {
            RedeemProductWrapper.WithoutCustomizeWrapper(it)
        }
    }.let { list.addAll(it) }

    // With the default empty list the wrappers are returned with nothing restored.
    if (addedProducts.isNotEmpty()) { // 恢复已加入的产品
        for (product in list) {
            // Matching compares productId with ==, so two added entries for the same product both
            // match, and a null productId matches added entries whose productId is also null.
            addedProducts.filter { it.productId == product.product.productId }.let { matched ->
                if (product is RedeemProductWrapper.WithCustomizeWrapper) {
                    // Every match is added on its own, so two added entries become two separate
                    // additions on one wrapper.
                    matched.forEach {
                        product.addProduct(null, CartAddProductWrapper(it.convertToPickupAddProduct(), it.selectedCustomization?.name ?: ""))
                    }
                } else if (product is RedeemProductWrapper.WithoutCustomizeWrapper) {
                    // Extra matches are ignored, and the first match's qty, passed through
                    // intOrZero, becomes groupQty.
                    matched.firstOrNull()?.let {
                        val addProduct = it.convertToInexpensiveRedeemAddProduct()
                        addProduct.groupQty = it.qty.intOrZero()
                        product.inexpensiveRedeemAddProduct = addProduct
                    }
                }
            }
        }
    }
    return list
}
