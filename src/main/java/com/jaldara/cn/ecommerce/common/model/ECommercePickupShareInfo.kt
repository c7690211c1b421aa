/*
 * Share payload whose four annotated fields map to JSON names through Gson, while the last three
 * use their property names; only miniProgramPath can be reassigned after construction.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupShareInfo(
    @SerializedName("shareTitle") val shareTitle: String?,
    @SerializedName("shareText") val shareText: String?,
    @SerializedName("shareImageUrl") val shareImageUrl: String?,
    @SerializedName("shareUrl") val shareUrl: String?,
    var miniProgramPath: String? = null,
    val miniProgramType: String? = null,
    val userName: String? = null
)
