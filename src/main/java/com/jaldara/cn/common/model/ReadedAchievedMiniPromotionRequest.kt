/*
 * Gson writes the list of _Data under key "reads"; private, so no getter.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

data class ReadedAchievedMiniPromotionRequest(
        @SerializedName("reads") private val reads: List<_Data>
)
