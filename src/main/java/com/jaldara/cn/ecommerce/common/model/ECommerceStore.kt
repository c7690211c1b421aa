package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A pickup store of the shop: an entry of the store lists (nearby / favorite / historic) and the
 * store that pickup goods, carts and events are bound to (passed as the "STORE" extra).
 * Callers that know only the store id pass it as storeId; it then stands as the id.
 */
@Parcelize
data class ECommerceStore(
    @SerializedName("city") val city: String? = null,
    @SerializedName("cityEn") val cityEn: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("storeName") val storeName: String? = null,
    @SerializedName("longitude") val longitude: Float? = null,
    @SerializedName("latitude") val latitude: Float? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("storeAddress") val storeAddress: String? = null,
    @SerializedName("storePicture") val storePicture: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("distanceStr") val distanceStr: String? = null,
    @SerializedName("isFavorite") var isFavorite: Int? = null,
    @SerializedName("canChoose") val canChoose: String? = null,
    @SerializedName("businessStatus") val businessStatus: Int? = null,
    @SerializedName("businessStatusStr") val businessStatusStr: String? = null,
    @SerializedName("latestPickupTimeStr") val latestPickupTimeStr: String? = null,
    @SerializedName("sell") val sell: Int? = null,
    @SerializedName("sellStr") val sellStr: String? = null,
    @SerializedName("preference") val preference: Int? = null,
    @SerializedName("activityId") var activityId: String? = null,
    @SerializedName("storeId") val storeId: String? = null
) : Parcelable {
    init {
        if (id == null) id = storeId
    }
}
