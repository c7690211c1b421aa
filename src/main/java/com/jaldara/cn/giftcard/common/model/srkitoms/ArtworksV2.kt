/*
 * Holds a set of artwork image strings for a card: a cover plus home, list and main variants, with
 * scale suffixes. Gson maps each JSON key such as "cover@2x" onto a Kotlin property, because keys
 * containing "@" cannot be property names.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

import com.google.gson.annotations.SerializedName

/**
 * Only svcHome is declared nullable; the other fifteen properties are typed as non-null strings.
 */
data class ArtworksV2(
    @SerializedName("cover")
    val cover: String,
    @SerializedName("cover@2x")
    val cover2x: String,
    @SerializedName("cover@3x")
    val cover3x: String,
    @SerializedName("svc_home")
    val svcHome: String?,
    @SerializedName("svc_home@2x")
    val svcHome2x: String,
    @SerializedName("svc_home@3x")
    val svcHome3x: String,
    @SerializedName("svc_home@hdpi")
    val svcHomehdpi: String,
    @SerializedName("svc_list")
    val svcList: String,
    @SerializedName("svc_list@2x")
    val svcList2x: String,
    @SerializedName("svc_list@3x")
    val svcList3x: String,
    @SerializedName("svc_list@hdpi")
    val svcListhdpi: String,
    @SerializedName("svc_main")
    val svcMain: String,
    @SerializedName("svc_main@2x")
    val svcMain2x: String,
    @SerializedName("svc_main@3x")
    val svcMain3x: String,
    @SerializedName("svc_main@hdpi")
    val svcMainhdpi: String
)
