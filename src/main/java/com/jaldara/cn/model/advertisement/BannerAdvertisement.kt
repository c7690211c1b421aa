/*
 * Holds one banner advertisement parsed by Gson from the JSON keys in @SerializedName and made
 * Parcelable for passing between Android components; extra has no key annotation, so Gson matches
 * it by field name.
 */
package com.jaldara.cn.model.advertisement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BannerAdvertisement(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String?,
    @SerializedName("image_zh") val imageForZh: String?,
    @SerializedName("image_en") val imageForEn: String?,
    @SerializedName("redirectUrl") val redirectUrl: String?,
    @SerializedName("openingInWebView") val openingInWebView: Boolean,
    @SerializedName("termsAndConditions") val termsAndConditions: TermsAndConditions?,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("saBase") val saBase: Map<String, @RawValue Any>?,
    @SerializedName("saExpo") val saExpo: Map<String, @RawValue Any>?,
    @SerializedName("saEvent") val saEvent: Map<String, @RawValue Any>?,
    val extra: MediaInfo?
) : Parcelable
