package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The promotion popup of a delivery order's pay-success screen: its image and buttons, an optional
 * landing image shown first, the tracking fields and the banner shown after the popup closes.
 */
@Parcelize
data class DeliveryPaySuccessPromotion(
    @SerializedName("landing_image") val landingImage: DeliveryPaySuccessPromotionLandingImage?,
    @SerializedName("buttons") val buttons: List<DeliveryPaySuccessPromotionButton>?,
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("campaign_name") val campaignName: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("is_gif_popup_on") val isGifPopupOn: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("business") val business: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("banner_image") val bannerImage: String?,
    @SerializedName("show_popup_close_animation_switch") val popupCloseAnimSwitch: Boolean?,
    @SerializedName("banner_deeplink") val bannerDeeplink: String?
) : Parcelable
