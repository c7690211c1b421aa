/*
 * Describes a promotion popup shown after payment, with a landing image, buttons, campaign
 * identifiers, images, a deeplink and display switches. Every field is nullable, so any of them
 * may be absent. @Parcelize generates the Parcel code, and PaySuccessPopup uses it through
 * parcelableCreator.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaySuccessPromotion(
  @SerializedName("landing_image") val landingImage: PaySuccessPromotionLandingImage?,
  @SerializedName("buttons") val buttons: List<PaySuccessPromotionButton>?,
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
