/*
 * Holds one cart line's id, price and SKU as plain strings, and is Parcelable through Parcelize so
 * it can pass between Android components.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupProductResponse(
        val cart_product_id: String,
        val price: String,
        val sku: String
) : Parcelable {
    /**
     * Lists the same fields as the generated data-class toString, but wraps each value in single
     * quotes.
     */
    override fun toString(): String {
        return "PickupProductResponse(cart_product_id='$cart_product_id', price='$price', sku='$sku')"
    }
}
