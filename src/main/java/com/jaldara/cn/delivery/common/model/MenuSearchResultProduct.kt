/*
 * Holds one product from a menu search response, with each field filled by Gson from the JSON key
 * named in its annotation. Every field is nullable, so a key missing from the response leaves null
 * instead of failing the parse.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class MenuSearchResultProduct(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("name_with_color")
    val nameWithColor: String?,

    @SerializedName("name_without_tag")
    val nameWithoutTag: String?,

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
    val type: Int?,

    @SerializedName("product_status_level")
    val productStatusLevel: String?,

    @SerializedName("discount_price")
    val discountPrice: Int?,

    @SerializedName("activity_id")
    val activityId: String?,

    @SerializedName("bff_tags")
    val bffTags: List<Int>?,

    @SerializedName("limitLabel")
    val limitLabel: String?,
) {
    /**
     * Gives null when bffTags is absent, true when the list contains tag 1 and false otherwise;
     * for example [3, 1] gives true and [] gives false, so callers must handle the null case.
     */
    fun isSpecial(): Boolean? {
        return bffTags?.contains(1)
    }

}
