/*
 * Holds one optional description string that Gson maps from JSON.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class CongratulationPopup(
    @SerializedName("description")
    val description: String?
)
