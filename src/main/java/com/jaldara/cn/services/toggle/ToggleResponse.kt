/*
 * Toggle endpoint payload; the shutdown block and the toggle list may each be missing.
 */
package com.jaldara.cn.services.toggle

import com.google.gson.annotations.SerializedName

data class ToggleResponse(
        @SerializedName("serverShutdownToggle")
        val serverShutdownToggle: ServerShutdownToggle?,
        @SerializedName("toggles")
        val toggles: List<Toggle>?
)
