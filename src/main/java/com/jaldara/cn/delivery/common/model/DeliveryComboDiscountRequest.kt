package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.common.entry.request.SrKitOnMenuInfoRequest
import com.jaldara.cn.drarovan.common.entry.response.MenuCouponInfo

/**
 * 外送 套餐折扣 所需参数实体
 */
data class DeliveryComboDiscountRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("combo_products")
    val comboProducts: List<DeliveryAddComboProduct>,
    @SerializedName("reserve_order")
    val reserveOrder: Int? = null,
    @SerializedName("srkit_info")
    val srKitOnMenuInfoRequest: SrKitOnMenuInfoRequest?,
    @SerializedName("srkit_coupons")
    val srKitCoupons: List<MenuCouponInfo>?,
    @SerializedName("is_srkit_combo")
    val isSrKitCombo:Boolean?

)
