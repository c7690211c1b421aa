/*
 * Parcelable model whose fields all default to null, so any subset may be set. Logo and background
 * come as a string or an Int resource id; Gson reads bannerDescription from key bannerDescript.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.CouponsEntity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The sa maps use RawValue, so each value is written by its runtime type and must be one Parcel
 * can write.
 */
@Parcelize
data class StarPresent(
    val logo: String? = null,
    val logoResId: Int? = null,
    val deeplink: String? = null,
    val backgroundImage: String? = null,
    val backgroundResId: Int? = null,
    val couponIcon: CouponIcon? = null,
    val logoText: Wrapper? = null,
    val title: Wrapper? = null,
    val description: Wrapper? = null,
    @SerializedName("bannerDescript")
    val bannerDescription: BannerDescription? = null,
    val button: Wrapper? = null,
    val isCoupon: Boolean? = null,
    val couponInfo: CouponsEntity? = null,
    val channelMap: ChannelMap? = null,
    val detailPopup: DetailPopup? = null,
    val saBase: Map<String, @RawValue Any>? = null,
    val saExpo: Map<String, @RawValue Any>? = null,
    val saEvent: Map<String, @RawValue Any>? = null
) : Parcelable
