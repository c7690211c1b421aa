/*
 * Gson-mapped product from a menu search result; every field is nullable, so any key missing from
 * the JSON simply leaves its property null, while the two prices are read as integers and stock,
 * sequence and status are kept as strings.
 */
package com.jaldara.cn.mop.search.entry

import com.google.gson.annotations.SerializedName

/**
 * isSpecial yields a nullable Boolean, so callers must handle null apart from false: tags [1, 4]
 * give true, [2] or an empty list give false.
 */
data class MenuSearchResultProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_with_color") val nameWithColor: String?,
    @SerializedName("default_image") val defaultImage: String?,
    @SerializedName("default_receipt") val defaultReceipt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("description_with_color") val descriptionWithColor: String?,
    @SerializedName("default_price") val defaultPrice: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("sequence") val sequence: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("stock") val stock: String?,
    @SerializedName("stock_limit") val stockLimit: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("product_status_level") val productStatusLevel: String?,
    @SerializedName("discount_price") val discountPrice: Int?,
    @SerializedName("activity_id") val activityId: String?,
    @SerializedName("bff_tags") val bffTags:List<Int>?,
    @SerializedName("limitLabel") val limitLabel: String?

){
    // A product is special when its tags contain 1; null when there are no tags
    fun isSpecial() = bffTags?.contains(1)
}
