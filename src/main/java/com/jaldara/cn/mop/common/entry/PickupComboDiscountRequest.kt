/*
 * Holds the request body Gson builds for a combo discount query: the store, the chosen combo
 * products, a reserve order value, kit info and kit coupons. Only storeId and reserveOrder have
 * defaults, so every other field must be passed, even as null.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuCouponInfo

data class PickupComboDiscountRequest(
        @SerializedName("store_id")
        val storeId: String? = "",
        @SerializedName("combo_products")
        val comboProducts: List<PickupComboProducts>?,
        @SerializedName("reserve_order")
        val reserveOrder: Int? = null,
        @SerializedName("srkit_info")
        val srKitOnMenuInfoRequest: SrKitOnMenuInfoRequest?,
        @SerializedName("srkit_coupons")
        val srKitCoupons: List<MenuCouponInfo>?,
        @SerializedName("is_srkit_combo")
        val isSrKitCombo: Boolean?
        )
