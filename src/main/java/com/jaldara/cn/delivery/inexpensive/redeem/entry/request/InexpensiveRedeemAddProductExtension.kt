/*
 * Maps an InexpensiveRedeemAddProduct into the DeliveryAddProduct model, turning missing id and
 * SKU strings into empty strings and a missing group quantity into zero through intOrZero.
 */
package com.jaldara.cn.delivery.inexpensive.redeem.entry.request

import app.util2.intOrZero

import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.ProductPromotion
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct

fun InexpensiveRedeemAddProduct.convertToDeliveryAddProduct() : DeliveryAddProduct {
    val id = this.id ?: ""
    val sku = this.sku ?: ""
    val specSku = this.specSku ?: ""
    val qty = this.groupQty.intOrZero()
    // A null addExtra list stays null rather than becoming empty.
    val addExtra: List<DeliveryAddExtra>? = this.addExtra?.map {
        DeliveryAddExtra(it.id, it.extraSku, it.qty, it.name)
    }
    val promotion =
        ProductPromotion(this.activityId, this.activityType, singleDiscountAmount = this.singleDiscountAmount)
    // Arguments are positional, so their order must match the constructor; specId passes through
    // even when null, and the fifth slot is always null.
    return DeliveryAddProduct(
        id,
        this.specId,
        sku,
        specSku,
        null,
        qty,
        addExtra,
        promotion
    )
}
