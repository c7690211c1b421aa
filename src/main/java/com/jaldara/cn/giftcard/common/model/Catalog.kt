/*
 * Holds one gift card catalog entry as read from JSON by Gson, with each property bound by its
 * SerializedName key, and is Parcelable through Parcelize so an entry can be passed in Android
 * Intents or Bundles.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.giftcard.ui.srkit.TermsList
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; a key
 * absent from the JSON then keeps its default: empty string, 0.0, false, empty list or null.
 */
@Parcelize
data class Catalog(
    @SerializedName("title_zh")
    var title_zh: String? = null,
    @SerializedName("title_en")
    var title_en: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("featured")
    var featured: Boolean = false,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("purchaseAmount")
    var purchaseAmount: List<Double>? = ArrayList(),
    @SerializedName("defaultPurchaseAmount")
    var defaultPurchaseAmount: Double = 0.0,
    @SerializedName("launchStart")
    var launchStart: String = "",
    @SerializedName("launchEnd")
    var launchEnd: String = "",
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("updatedAt")
    var updatedAt: String = "",
    @SerializedName("orderSKU")
    var orderSKU: List<OrderSKU> = ArrayList(),
    @SerializedName("artworks")
    var artworks: SvcArtworks? = null,
    @SerializedName("baseTerm")
    var baseTerm: String? = null,
    @SerializedName("endTerm")
    var endTerm: String? = null,
    @SerializedName("termsList")
    var termsList: List<TermsList>? = null,
    @SerializedName("reminder")
    var reminder: Reminder? = null
) : Parcelable
