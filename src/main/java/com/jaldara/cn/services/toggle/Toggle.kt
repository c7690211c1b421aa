/*
 * Gson model pairing one toggle's name with its on/off status.
 */
package com.jaldara.cn.services.toggle

import com.google.gson.annotations.SerializedName

data class Toggle(
        @SerializedName("name")
        val name: String,
        @SerializedName("status")
        val status: Boolean
)
