/*
 * Gson maps the JSON key imageText to a list of ECommerceImageText.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class DataParams(
        @SerializedName("imageText")
        val imageText: List<ECommerceImageText>)
