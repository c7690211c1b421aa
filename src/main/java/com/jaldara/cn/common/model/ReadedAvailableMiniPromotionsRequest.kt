/*
 * Gson writes the string ids under key "ids"; the field is private, with no getter.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

data class ReadedAvailableMiniPromotionsRequest(
        @SerializedName("ids") private val ids: List<String>
)
