/*
 * Describes one store as read from JSON by Gson under the @SerializedName keys, with every parsed
 * value nullable, plus var fields with defaults that can be set after parsing. The coordinates
 * stay strings and are converted only when latlng() is called.
 */
package com.jaldara.cn.obletor.home.ui.store.entry

import com.amap.api.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class ExploreStoreModel(

    @SerializedName("imgs")
    val imgs: List<String>? = null,

    @SerializedName("category_codes")
    val categoryCodes: List<String>? = null,

    @SerializedName("global_id")
    val globalId: String? = null,

    @SerializedName("is_roastery")
    val isRoastery: Int? = null,

    @SerializedName("latitude")
    val latitude: String? = null,

    @SerializedName("longitude")
    val longitude: String? = null,

    @SerializedName("recommend_word")
    val recommendWord: String? = null,

    @SerializedName("store_address")
    val storeAddress: String? = null,

    @SerializedName("store_name")
    val storeName: String? = null,

    var index: Long = 0L,

    var categoryNames: MutableList<String> = mutableListOf(),

    var showTagTip: Boolean = false,

    var distanceDesc: String = "",

    var distance: Float = 0f,

    var been: Boolean = false,

    var want: Boolean = false

) {
    /**
     * Both coordinates must be non-null numeric strings: a null throws NullPointerException and
     * text like "abc" throws NumberFormatException, while "31.23" becomes 31.23.
     */
    fun latlng() = LatLng(latitude!!.toDouble(), longitude!!.toDouble())

}
