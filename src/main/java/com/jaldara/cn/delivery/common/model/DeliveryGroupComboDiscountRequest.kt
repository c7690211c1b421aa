/*
 * Gson-mapped request carrying the same store, group order and combo product fields as the cart
 * body, plus SrKit menu info, coupons and a combo flag, which are nullable but have no defaults,
 * so callers must pass them explicitly.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuCouponInfo

data class DeliveryGroupComboDiscountRequest (
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("combo_products")
    val comboProducts: List<DeliveryAddComboProduct>,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("srkit_info")
    val srKitOnMenuInfoRequest: SrKitOnMenuInfoRequest?,
    @SerializedName("srkit_coupons")
    val srKitCoupons: List<MenuCouponInfo>?,
    @SerializedName("is_srkit_combo")
    val isSrKitCombo: Boolean?
)
