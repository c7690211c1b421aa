/*
 * Holds a popup's description text, mapped from the JSON description field.
 */
package com.jaldara.cn.delivery.model

import com.google.gson.annotations.SerializedName

data class CongratulationPopup(
    @SerializedName("description")
    val description: String?
)
