package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

/**
 * @param selectedCoupons 选中的优惠券列表
 */
data class PickupComboAddToCartRequest(
    @SerializedName("store_id")
    val storeId: String? = "",

    @SerializedName("combo_products")
    val comboProducts: List<PickupComboProducts>?,

    @SerializedName("reserve_order")
    var reserveOrder: Int? = null,

    @SerializedName("expect_date")
    var expectDate: String? = null,

    @SerializedName("batch_remove_cart_product_ids")
    val batchRemoveCartProductIds: List<String>? = null,

    @SerializedName("srkit_info")
    val srKitInfo: SrKitInfoRequest? = null,

    /**
     * 优惠券相关字段
     */
    val selectedCoupons: List<String> = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        ?.couponService
        ?.getAvailableCouponCodes()
        ?: emptyList(),
    @SerializedName("last_order_lines")
    val lastOrderLines: List<LastOrderLines>? = null
)
