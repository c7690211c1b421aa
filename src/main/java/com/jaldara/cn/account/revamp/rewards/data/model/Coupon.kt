/*
 * Holds one coupon as parsed from JSON by Gson and passed around through Java serialization, with
 * a few boolean helpers that screens use to choose what to show. The helpers read only this
 * object's own fields. The four foot-mark helpers each map footMarkType to a visibility flag, so a
 * single number picks a whole layout.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName
import app.util2.toBooleanOrFalse
import java.io.Serializable

/**
 * Parameters without defaults must be supplied when building a Coupon in code. Because not every
 * parameter has a default, there is no no-arg constructor, and Gson creates the object without
 * running this one. Fields missing from the JSON then come out null or zero, not the defaults
 * written here.
 */
data class Coupon(
    @SerializedName("couponNo") val couponNo: String? = "",
    @SerializedName("couponNoByConfig") val couponNoByConfig: String? = "",
    @SerializedName("couponName") val couponName: String? = "",
    @SerializedName("couponTag") val couponTag: String? = "",
    @SerializedName("couponImage") val couponImage: String? = "",
    @SerializedName("availableTimeRange") val availableTimeRange: List<AvailableTimeRange>? = null,
    @SerializedName("availableTimeRangeUseJudge") val availableTimeRangeUseJudge: List<AvailableTimeRange>? = null,
    @SerializedName("availableTimeRangeTxt") val availableTimeRangeTxt: String? = "",
    @SerializedName("isPreheat") val isPreheat: Boolean?,
    @SerializedName("isExpiryBeforeThreeDayCoupon") val isExpiryBeforeThreeDayCoupon: Boolean? = false,
    @SerializedName("isExchangeCoupon") val isExchangeCoupon: Boolean? = false,
    @SerializedName("isDiscountCoupon") val isDiscountCoupon: Boolean? = false, //优惠券
    @SerializedName("couponExpiryTime") val couponExpiryTime: Long = 0,
    @SerializedName("couponExpiryTimeStr") val couponExpiryTimeStr: String? = "",
    @SerializedName("isExpireCoupon") val isExpireCoupon: Boolean? = false,
    @SerializedName("expireCouponTxt") val expireCouponTxt: String? = "",
    @SerializedName("expireCouponDay") val expireCouponDay: Long = 0,
    @SerializedName("expiryDate") val expiryDate: String = "",
    @SerializedName("isUsageTimes") val isUsageTimes: Boolean? = false,
    @SerializedName("alreadyUsedUsageTimesTxt") val alreadyUsedUsageTimesTxt: String? = "",
    @SerializedName("surplusAvailableUsageTimesTxt") val surplusAvailableUsageTimesTxt: String? = "",
    @SerializedName("surplusAvailableQuota") val surplusAvailableQuota: Int = 0,
    @SerializedName("totalAvailableQuota") val totalAvailableQuota: Int = 0,
    @SerializedName("alreadyUsedUsageTimes") val alreadyUsedUsageTimes: Int = 0,
    @SerializedName("couponChannelType") val couponChannelType: String? = "",
    @SerializedName("channelList") val channelList: List<String>? = null,
    val channelListForApp: List<String>? = null,
    val isForApp: Boolean? = false,
    val notForAppChannelMessage: String? = null,
    @SerializedName("useBtnTxt") val useBtnTxt: String? = "",
    @SerializedName("useRuleBtnTxt") val useRuleBtnTxt: String? = "",
    @SerializedName("footMarkType") val footMarkType: Int? = 0,
    @SerializedName("footMarkContent") val footMarkContent: FootMarkContent? = null,
    @SerializedName("isSrkit") val isSrkit: Boolean? = false,
    @SerializedName("usageRuleInfo") val usageRuleInfo: String? = "",
    @SerializedName("srkitName") val srkitName: String? = "",
    @SerializedName("srkitNameTxt") val srkitNameTxt: String? = "",
    val alternativeUsageDescription: String? = "",
    val usageDescription: String? = "",
    val memberBenefitId: String? = "",
    val posId: String? = "",
    val status: String? = "",
    @SerializedName("balance") val balance: Int?,
    @SerializedName("reminder") val reminder: String?,
    @SerializedName("isVoucherCoupon") val isVoucherCoupon: Boolean?,
    @SerializedName("qrcode") val qrcode: Qrcode?,
    @SerializedName("couponSource") val couponSource: String?
) : Serializable {

    fun hasExpiryTime(): Boolean {
        // Gives true only when couponExpiryTimeStr is neither null nor empty.
        return !couponExpiryTimeStr.isNullOrEmpty() && couponExpiryTimeStr != ""
    }

    // Same test as hasExpiryTime, applied to usageRuleInfo.
    fun hasUsageRuleInfo(): Boolean {
        return !usageRuleInfo.isNullOrEmpty() && usageRuleInfo != ""
    }

    /**
     * 判断是否需要做两个字段的逻辑判断
     */
    fun isPreheatOrIsExpiryBeforeThreeDayCoupon(): Boolean {
        // Combines the two nullable flags through toBooleanOrFalse, so either one set to true
        // makes the result true.
        return isPreheat.toBooleanOrFalse() || isExpiryBeforeThreeDayCoupon.toBooleanOrFalse()
    }

    /**
     * 是否显示脚印
     */
    fun showFootMark(): Boolean {
        // Hidden only when the type is 0. For example, 1 gives true, and null also gives true.
        return footMarkType == null || footMarkType != 0
    }

    /**
     * 是否显示脚印背景
     */
    fun showFootMarkBg(): Boolean {
        // Hidden only when the type is 1. Types 0, 2 and null all give true.
        return footMarkType == null || footMarkType != 1
    }

    fun showFootMarkLogo(): Boolean {
        // True only for type 2. The null check keeps a missing type from counting as 2.
        return footMarkType != null && footMarkType == 2
    }

    fun showFootMarkTxt(): Boolean {
        // The opposite of showFootMarkLogo: text shows for every type except 2, so the logo and
        // the text never show together.
        return footMarkType == null || footMarkType != 2
    }

    companion object {
        /**
         * As a const in the companion object, this becomes a static field of Coupon, which Java
         * serialization reads as the stream version.
         */
        const val serialVersionUID = 1L
    }
}
