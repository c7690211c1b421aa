/*
 * Holds one product returned by a menu search. Gson binds each field to its snake_case JSON key,
 * and every field is nullable, so a key the response leaves out reads as null. The product carries
 * brief info on the store that offers it, and two helpers read the raw fields.
 */
package com.jaldara.cn.mop.search.entry

import com.google.gson.annotations.SerializedName

/**
 * Prices are Ints, while stock, stockLimit, sequence and status arrive as strings.
 */
data class MenuSearchResultProductStore(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_with_color")
    val nameWithColor: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("default_receipt")
    val defaultReceipt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_with_color")
    val descriptionWithColor: String?,
    @SerializedName("default_price")
    val defaultPrice: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("sequence")
    val sequence: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("stock")
    val stock: String?,
    @SerializedName("stock_limit")
    val stockLimit: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("product_status_level")
    val productStatusLevel: String?,
    @SerializedName("store")
    val store: MenuSearchResultStoreBriefInfo?,
    @SerializedName("discount_price")
    val discountPrice: Int?,
    @SerializedName("activity_id")
    val activityId: String?,
    @SerializedName("bff_tags")
    val bffTags: List<Int>?
) {
    /**
     * Yields an empty string when defaultImage is null, so the result is never null.
     */
    fun getImage() = this.defaultImage.orEmpty()

    /**
     * Returns a nullable Boolean: null when bffTags is null, otherwise whether tag value 1
     * appears, so callers must handle three states.
     */
    fun isSpecial() = bffTags?.contains(1)
}
