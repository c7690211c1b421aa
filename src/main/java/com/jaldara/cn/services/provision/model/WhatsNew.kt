/*
 * Holds cn and en string lists that Gson reads from matching keys, both empty by default.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WhatsNew(
        @Expose @SerializedName("cn") val cn: List<String> = emptyList(),
        @Expose @SerializedName("en") val en: List<String> = emptyList()
)
