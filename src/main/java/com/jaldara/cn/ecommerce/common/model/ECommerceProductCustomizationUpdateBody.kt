/*
 * Request body pairing a poskey with an integer price, serialized by Gson.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceProductCustomizationUpdateBody(
    @SerializedName("poskey") val poskey: String?,
    @SerializedName("price") val price: Int?) {
}
