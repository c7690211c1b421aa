/*
 * Gson-mapped recommendation result whose showButton turns the integer flag into a Boolean that is
 * true only for 1.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceProductRecommendResponse(
    @SerializedName("isShowButton") val isShowButton: Int?,
    @SerializedName("recommendProducts") val recommendProducts: List<ECommerceProduct>?,
    @SerializedName("recommendTitle") val recommendTitle: String?
) {
    fun showButton(): Boolean {
        return isShowButton != null && isShowButton == 1
    }
}
