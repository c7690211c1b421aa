/*
 * Holds one cart line decoded by Gson, with snake_case JSON keys mapped onto properties, and
 * derives its sale state from two codes: status 2 marks an item on shelf and stock -1 marks
 * unlimited stock.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class ProductInCart(
    val id: String,
    @SerializedName("cart_product_id")
    val cartProductId: String,
    val name: String,
    @SerializedName("spec_id")
    val specId: String,
    @SerializedName("spec_name")
    val specName: String,
    @SerializedName("spec_price")
    val specPrice: Int,
    val singleProductPrice: Int,
    val qty: Int,
    val price: Int,
    val type: Int,
    val stock: Int,
    val status: Int,
    @SerializedName("package_price")
    val packagePrice: Int,
    @SerializedName("default_image")
    val defaultImage: String,
    @SerializedName("failure_cause")
    val failureCause: String?,
    @SerializedName("add_extra")
    val addExtra: List<AddExtraInCart>?,
    val newFlag: String? = null,
    @SerializedName("coupon_discount")
    val couponDiscount: List<CouponDiscount>
) {
    fun available(): Boolean {
        return status == 2
    }

    fun stockAvailable(): Boolean {
        // Needs both conditions, so status 2 with stock 0 gives false, while stock -1 gives true.
        return status == 2 && (stock > 0 || stock == -1)
    }

    fun outOfShelf(): Boolean {
        return status != 2
    }

    fun outOfInventory(): Boolean {
        // Ignores status, so an off-shelf item with stock 3 does not count as out of inventory.
        return stock <= 0 && stock != -1
    }

    fun isNew():Boolean {
        // Calling equals on the literal makes a null newFlag give false.
        return "New".equals(newFlag)
    }
}
