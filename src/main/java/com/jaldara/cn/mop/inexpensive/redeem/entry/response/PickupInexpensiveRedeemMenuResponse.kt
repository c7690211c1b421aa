/*
 * Builds redeem menu wrappers from InexpensiveRedeemProduct lists. convertToWrapper wraps every
 * product, choosing the wrapper type by hasCustomize. When sub products are requested, it then
 * looks up one sub product of the cart line and matches it to a wrapper by product id. It attaches
 * cart data to that wrapper in a form that depends on the wrapper type, which is why the type
 * choice made first matters. convertToProductPromotion supplies the promotion part of that data.
 */
package com.jaldara.cn.mop.inexpensive.redeem.entry.response

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToActivityProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemProduct
import com.jaldara.cn.mop.common.entry.PickupAddExtra
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion

/**
 * Copies the four promotion fields one to one; here it is applied to the matched sub product.
 */
fun CartProduct.convertToProductPromotion(): ProductPromotion {
    return ProductPromotion(
        activityId = this.activityId,
        activityType = this.activityType,
        totalDiscountAmount = this.totalDiscountAmount,
        discountAmount = this.discountAmount
    )
}

/**
 * Returns one wrapper per product in input order; the other arguments only decide whether one
 * wrapper receives extra data, and the list filled here is the one returned.
 */
fun MutableList<InexpensiveRedeemProduct>.convertToWrapper(
    cartProduct: CartProduct?, withSubProduct: Boolean
): List<RedeemProductWrapper> {
    val list: MutableList<RedeemProductWrapper> = mutableListOf()
    this.forEach { product ->
        if (product.hasCustomize.toBooleanOrFalse()) {
            list.add(
                RedeemProductWrapper.WithCustomizeWrapper(
                    displayProduct = product.convertToActivityProduct()
                )
            )
        } else {
            list.add(
                RedeemProductWrapper.WithoutCustomizeWrapper(
                    displayProduct = product.convertToActivityProduct()
                )
            )
        }
    }
    // Every lookup below that fails also returns the list unchanged.
    if (withSubProduct.not()) return list
    // the first sub product that is not flagged as the main product
    val mainProduct = cartProduct?.subProducts?.firstOrNull { !it.isMainProduct() } ?: return list
    // Only the first wrapper with a matching id is used, so later duplicates stay untouched.
    val redeemProductWrapper = list.firstOrNull { it.product.productId == mainProduct.id }
            ?: return list
    if (redeemProductWrapper is RedeemProductWrapper.WithCustomizeWrapper) {
        // qty comes from the parent cart line, so a line with qty 3 yields 3 even if the sub
        // product differs.
        val pickupAddProduct = PickupAddProduct(
            productId = mainProduct.id.orEmpty(),
            productType = mainProduct.specId,
            productSku = mainProduct.sku.orEmpty(),
            productSpecSku = mainProduct.specSku.orEmpty(),
            qty = cartProduct.qty.intOrZero(),
            addExtra = mainProduct.addExtra?.map {
                // A null addExtra stays null, not an empty list.
                PickupAddExtra(
                    extraType = it.id.orEmpty(),
                    extraSku = it.extraSku.orEmpty(),
                    qty = it.qty.intOrZero(),
                )
            },
            promotion = mainProduct.convertToProductPromotion(),
            productPrice = mainProduct.price,
            totalPrice = mainProduct.totalPrice,
            activityId = mainProduct.activityId,
            activityName = mainProduct.activityName
        )
        // The wrapper is mutated in place, so the returned list reflects it; cartProduct is
        // smart-cast to non-null after the earlier elvis return.
        redeemProductWrapper.addProduct(
            cartProductId = cartProduct.cartProductId,
            product = CartAddProductWrapper(
                product = pickupAddProduct.convertToCartAddProduct(),
                specAttr = mainProduct.specAttr.orEmpty()
            )
        )
    } else if (redeemProductWrapper is RedeemProductWrapper.WithoutCustomizeWrapper) {
        // groupQty is set after construction from the cart line's qty, separately from the fixed
        // constructor values.
        redeemProductWrapper.inexpensiveRedeemAddProduct = InexpensiveRedeemAddProduct(
            productId = mainProduct.id.orEmpty(),
            productPrice = 1,
            productSpecSku = mainProduct.specSku.orEmpty(),
            cartProductId = cartProduct.cartProductId,
            productSku = mainProduct.sku.orEmpty(),
            productType = mainProduct.specId.orEmpty(),
            totalQty = 2,
            addExtra = mainProduct.addExtra,
            specAttr = mainProduct.specAttr,
            activityId = mainProduct.activityId,
            activityName = mainProduct.activityName
        ).apply {
            this.groupQty = cartProduct.qty.intOrZero()
        }
    }
    return list
}
