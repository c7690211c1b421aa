/*
 * Holds one text in Chinese and English, read by Gson from the cn and en keys.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("cn")
    @Expose
    val cn: String? = null,
    @SerializedName("en")
    @Expose
    val en: String? = null
)
