/*
 * Builds redeem-product wrappers from activity products and turns chosen cart products into redeem
 * add-product requests. convertToWrapper first wraps each ActivityProduct according to its
 * customization flag. When asked, it then takes the cart product's first sub product whose
 * isMainProduct is false. If a wrapper has that product id, it pre-fills the wrapper: customizable
 * wrappers receive a CartAddProductWrapper through addProduct, and plain ones get an
 * InexpensiveRedeemAddProduct assigned. newInexpensiveRedeemAddProduct builds the same kind of
 * request from an already chosen CartAddProductWrapper.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.ActivityProduct

fun List<ActivityProduct>.convertToWrapper(cartProduct: CartProduct?, addCurrentProduct: Boolean): MutableList<RedeemProductWrapper> {
    val list = mutableListOf<RedeemProductWrapper>()
    this.forEach {
        // The wrapper kind follows hasCustomize, and wrappers keep the input list's order.
        val wrapper = if (it.hasCustomize.toBooleanOrFalse()) {
            RedeemProductWrapper.WithCustomizeWrapper(it)
        } else {
            RedeemProductWrapper.WithoutCustomizeWrapper(it)
        }
        list.add(wrapper)
    }

    // Both the flag and a non-null cart product are required; otherwise the list is returned with
    // no selection pre-filled.
    if (addCurrentProduct && cartProduct != null) {
        // Without sub products the list is returned unchanged
        val mainProduct = cartProduct.subProducts?.firstOrNull { it.isMainProduct.not() } ?: return list
        // Only the first wrapper whose productId matches is pre-filled; with no match, every
        // wrapper stays untouched.
        val targetWrapper = list.find { it.product.productId == mainProduct.id }

        targetWrapper?.let { wrapper ->
            when (wrapper) {
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    // The quantity comes from the whole cart product, while id, spec, sku and
                    // extras come from the sub product.
                    val redeemProduct: CartAddProduct = CartAddProduct(
                        id = mainProduct.id ?: "",
                        activityId = mainProduct.activityId,
                        activityName = mainProduct.activityName,
                        specId = mainProduct.specId,
                        specSku = mainProduct.specSku ?: "",
                        qty = cartProduct.qty.intOrZero(),
                        sku = mainProduct.sku ?: "",
                        addExtra = mainProduct.addExtra?.map { item ->
                            item.convertToAddExtraModel()
                        }
                    )
                    wrapper.addProduct(
                        null,
                        CartAddProductWrapper(
                            redeemProduct,
                            mainProduct.specAttr ?: ""
                        )
                    )
                }

                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    // qty is fixed at 1, and the cart product's quantity goes into groupQty, which
                    // is set after construction.
                    wrapper.inexpensiveRedeemAddProduct = InexpensiveRedeemAddProduct(
                        id = mainProduct.id ?: "",
                        qty = 1,
                        specSku = mainProduct.specSku ?: "",
                        orgCartProductId = null,
                        sku = mainProduct.sku ?: "",
                        specId = mainProduct.specId ?: "",
                        groupProductType = 2,
                        addExtra = mainProduct.addExtra?.map { item ->
                            item.convertToAddExtraModel()
                        },
                        customization = mainProduct.specAttr,
                        activityId = mainProduct.activityId,
                        activityName = mainProduct.activityName
                    ).apply {
                        groupQty = cartProduct.qty.intOrZero()
                    }
                }
            }
        }
    }
    return list
}

/**
 * A non-null groupId takes priority over oldCartProductId as orgCartProductId. A null product qty
 * gives groupQty 1, and a null addExtra becomes an empty list.
 */
fun CartAddProductWrapper.newInexpensiveRedeemAddProduct(groupId: String?): InexpensiveRedeemAddProduct {
    return InexpensiveRedeemAddProduct(
        id = product.id,
        qty = 1,
        specSku = product.specSku,
        sku = product.sku,
        specId = product.specId ?: "",
        groupProductType = 2,
        addExtra = product.addExtra ?: listOf(),
        customization = customization,
        activityId = product.activityId,
        activityName = product.activityName,
        groupQty = product.qty ?: 1,
        orgCartProductId = groupId ?: product.oldCartProductId,
        name = product.name
    )
}
