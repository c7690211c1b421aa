package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of ReadedAchievedMiniPromotionRequest: the mini promotion and the stage whose
 * achievement popup was shown.
 */
data class _Data(
    @SerializedName("id") val id: String?,
    @SerializedName("stageIndex") val stageIndex: Int
)
