/*
 * Models one coupon as Gson deserializes it from a JSON response, mapping type and state to enums
 * through their @SerializedName values. @Parcelize generates the Parcelable support. The state
 * checks classify the coupon for selection, and two converters copy its fields into the UI model
 * and into SrKitCouponInfo.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.coupon.entry.CouponUIModel

import kotlinx.parcelize.Parcelize

import app.cart.adapter.SrKitCouponInfo

@Parcelize
data class Coupon(
    @SerializedName("id") val id: String?,  // coupon id
    @SerializedName("code") val code: String?,  // coupon code
    @SerializedName("name") val name: String?,  // coupon 名字
    @SerializedName("discount") val discount: Int?,  // coupon 折扣
    @SerializedName("benefitId") val benefitId: String?,
    @SerializedName("type") val type: CouponType?,
    @SerializedName("expires") val expires: String?,
    @SerializedName("state") val state: CouponState?,
    @SerializedName("image") val image: String?,
    @SerializedName("usageDescription") val usageDescription: String?,
    @SerializedName(
        "exchangeable"
    ) val exchangeable: Boolean?,
    @SerializedName("expiryText") val expiryText: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("alertTitle") val alertTitle: String?,
    @SerializedName("alertContent") val alertContent: String?,
    @SerializedName("totalAvailableQty") val totalAvailableQty: Int?,
    @SerializedName("totalUsedQty") val totalUsedQty: Int?,
    @SerializedName("remainedQty") val remainedQty: Int?,
    @SerializedName("channels") val channels: String?  // 券的渠道
): Parcelable {

    enum class CouponType(val type: String) {
        @SerializedName("gift") GIFT("gift"),
        @SerializedName("upgradeSize") UPGRADE_SIZE("upgradeSize"),
        @SerializedName("orderShip") ORDER_SHIP("orderShip"),
        @SerializedName("orderReduce") ORDER_REDUCE("orderReduce"),
        @SerializedName("discount") DISCOUNT("discount")
    }

    /**
     * Same mapping as CouponType; the state string is what convertToCouponUiModel hands to the UI
     * model.
     */
    enum class CouponState(val state: String) {
        @SerializedName("CHOSEN") CHOSEN("CHOSEN"),
        @SerializedName("FEASIBLE") FEASIBLE("FEASIBLE"),
        @SerializedName("IGNORE") IGNORE("IGNORE"),
        @SerializedName("NOT_FEASIBLE") NOT_FEASIBLE("NOT_FEASIBLE")
    }

    /**
     * CHOSEN and FEASIBLE count as available, while IGNORE, NOT_FEASIBLE or a null state do not;
     * isUsed narrows this to CHOSEN alone.
     */
    fun isAvailable(): Boolean = state == CouponState.CHOSEN ||
            state == CouponState.FEASIBLE

    fun isUsed(): Boolean = state == CouponState.CHOSEN

    fun isVoucher(): Boolean = type?.type.equals("VOUCHER", true)

    /**
     * Each enum is turned back into its string, and a missing expiryText is replaced with an empty
     * string, so expiredDateStr is never null.
     */
    fun convertToCouponUiModel(): CouponUIModel = CouponUIModel(
        code = code,
        name = name,
        state = state?.state,
        expiredDateStr = expiryText ?: "",
        image = image,
        totalAvailableQty = totalAvailableQty,
        totalUsedQty = totalUsedQty,
        remainedQty = remainedQty,
        exchangeable = exchangeable,
        benefitId = benefitId,
        type = type?.type,
    )

    fun convertToSrKitCouponInfo(deviceName: String?): SrKitCouponInfo {
        return SrKitCouponInfo(
            image = image, alertTitle = alertTitle, alertContent = alertContent,
            separatorColor = deviceName
        )
    }
}
