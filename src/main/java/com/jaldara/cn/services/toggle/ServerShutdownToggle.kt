/*
 * Gson model of server-maintenance status; the JSON key h5URL fills the nullable h5Url.
 */
package com.jaldara.cn.services.toggle

import com.google.gson.annotations.SerializedName

data class ServerShutdownToggle(
        val toggleStatus: Boolean,
        val whitelist: Boolean,
        val serverTime: String,
        @SerializedName("h5URL")
        val h5Url: String?
)
