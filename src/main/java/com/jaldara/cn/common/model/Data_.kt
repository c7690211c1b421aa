package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An MSR card as the card API returns it, with its artworks; dates are ISO date-time texts.
 */
@Parcelize
data class Data_(
    @SerializedName("cardNumber") var cardNumber: String = "",
    @SerializedName("cardType") var cardType: String? = null,
    @SerializedName("activeCardChannel") var activeCardChannel: @RawValue Any? = null,
    @SerializedName("cardStatus") var cardStatus: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("dateCancelled") var dateCancelled: @RawValue Any? = null,
    @SerializedName("expiryDate") var expiryDate: @RawValue Any? = null,
    @SerializedName("memberId") var memberId: String? = null,
    @SerializedName("purchaseDate") var purchaseDate: @RawValue Any? = null,
    @SerializedName("purchaseStore") var purchaseStore: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("domain") var domain: String? = null,
    @SerializedName("artworkAssets") var artworkAssets: MutableList<ArtworkAsset_> = mutableListOf(),
    @SerializedName("qrseed") var qrseed: Qrseed? = null
) : Parcelable
