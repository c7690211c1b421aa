/*
 * Request body for adding combo products to a store's delivery cart, with optional reservation,
 * batch-removal, delivery-provider, kit and last-order fields.
 */
package com.jaldara.cn.delivery.common.model

import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.request.LastOrderLines
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class DeliveryComboCartBody(
        @SerializedName("store_id") val storeId: String,
        @SerializedName("combo_products") val comboProducts: List<DeliveryAddComboProduct>,
        @SerializedName("reserve_order") var reserveOrder: Int? = null,
        @SerializedName("expect_date") var expectDate: String? = null,
        @SerializedName("plus_type") val plusType: Boolean = false,
        @SerializedName("batch_remove_cart_product_ids") val batchRemoveCartProductIds: List<String>? = null,
        @SerializedName("delivery_provider") val deliveryProvider: Int? = null,
        @SerializedName("srkit_info") var srKitInfo: SrKitInfoRequest? = null,
        // Defaults to the account's coupon service codes, or an empty list when unavailable
        val selectedCoupons: List<String> = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.getAvailableCouponCodes() ?: listOf(),
        @SerializedName("last_order_lines") val lastOrderLines: List<LastOrderLines>? = null,
)
