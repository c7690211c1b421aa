/*
 * Gson request body pairing a phone number with its SMS code, sent under the keys cellPhone and
 * pin.
 */
package com.jaldara.cn.common.data.entity.user

import com.google.gson.annotations.SerializedName

data class UpdateMobileRequest (
        @SerializedName("sourceCode") val sourceCode: String = "APP",
        @SerializedName("cellPhone") val phoneNumber:String,
        @SerializedName("pin") val smsCode:String
)
