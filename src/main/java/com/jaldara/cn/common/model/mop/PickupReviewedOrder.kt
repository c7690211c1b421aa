/*
 * Holds a reviewed pickup order that Gson maps from snake_case JSON keys and that is passed
 * between Android components as a Parcelable. Computed properties derive discounts and totals from
 * the optional promotion. They fall back to zero, or to the server's totalPrice, when the
 * promotion or its matches are absent. The display variants divide those amounts by 100.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupReviewedOrder(
        @SerializedName("can_submit") val canSubmit: Int,
        @SerializedName("delivery_price") val deliveryPrice: Int,
        @SerializedName("delivery_time") val deliveryTime: String,
        @SerializedName("package_price") val packagePrice: Int,
        @SerializedName("product_price") val productPrice: Int,
        val products: List<PickupProductInCart>,
        @SerializedName("store_id") val storeId: String,
        @SerializedName("total_price") val totalPrice: Int,
        @SerializedName("stars_earned") val starsEarned: Int?,
        @SerializedName("err_description") val errDescription: String? = "",
        var promotion: PickupCartPromotion?,
        val applyResponse: PickupReViewedApplyResponse? = null,
        @SerializedName("show_pe") val showPe: Int = 1) : Parcelable {

    /**
     * Integer division truncates, so a productPrice of 1299 displays as 12.
     */
    val productDisplayPrice: Int
        get() = productPrice / 100

    /**
     * Builds a new list on each read and is empty when promotion or its matched list is null.
     */
    val promotionIds: List<String>
        get() {
            return arrayListOf<String>().apply {
                promotion?.matched?.forEach { add(it.id) }
            }
        }

    val displaySubtotalDiscount: Int
        get() = subtotalDiscount / 100

    val subtotalDiscount: Int
        get() = promotion?.getSubtotalMatched()?.getDiscount() ?: 0

    val displayTotal: Int
        get() = total / 100

    /**
     * The promotion's preview total wins over totalPrice whenever both promotion and previewOrder
     * are present.
     */
    val total: Int
        get() = promotion?.previewOrder?.total ?: totalPrice

    val deliveryDiscount: Int
        get() = promotion?.getPickupMatched()?.getDiscount() ?: 0

    val packageDiscount: Int
        get() = promotion?.getPackageMatched()?.getDiscount() ?: 0

    /**
     * The output leaves out showPe.
     */
    override fun toString(): String {
        return "PickupReviewedOrder(canSubmit=$canSubmit, deliveryPrice=$deliveryPrice, deliveryTime='$deliveryTime', " +
                "packagePrice=$packagePrice, productPrice=$productPrice, products=$products, storeId='$storeId', " +
                "totalPrice=$totalPrice, starsEarned=$starsEarned, errDescription=$errDescription, " +
                "promotion=$promotion, applyResponse=$applyResponse)"
    }

}
