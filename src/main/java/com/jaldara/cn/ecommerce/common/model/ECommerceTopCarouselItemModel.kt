/*
 * Describes one carousel entry: IDs, title text, colour and show flags, intro text, links, and a
 * media URL and type.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceTopCarouselItemModel(
    var id: Int? = null,
    var itemUrlId: Int? = null,
    var mainTitle: String? = null,
    var mainTitleColor: String? = null,
    var mainTitleShow: Int? = null,
    val introduce: String? = null,
    var introduceShow: Int? = null,
    var itemUrl: String? = null,
    var dpLink: String? = null,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("mediaType")
    val type: Int?
)
