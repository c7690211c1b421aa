/*
 * Wraps the optional congratulation popup that Gson reads from the congratulation_popup JSON key.
 */
package com.jaldara.cn.common.model.mop

import com.google.gson.annotations.SerializedName

data class DeliveryOrderCopywriting(
        @SerializedName("congratulation_popup")
        val congratulationPopup: CongratulationPopup?
)
