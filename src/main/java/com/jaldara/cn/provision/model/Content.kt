/*
 * Gson model of an en/zh string pair, read from JSON keys en and zh.
 */
package com.jaldara.cn.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Content(@Expose @SerializedName("en") val en: String?, @Expose @SerializedName("zh") val zh: String?)
