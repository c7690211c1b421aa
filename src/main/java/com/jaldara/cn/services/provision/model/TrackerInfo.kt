/*
 * Holds an optional gaCategory value that Gson reads from the same JSON key.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class TrackerInfo(
    @SerializedName("gaCategory")
    var gaCategory: String? = null
)
