package com.jaldara.cn.services.provision.model

import com.google.gson.JsonElement

/**
 * Theme, layout, content, action and custom stay as raw JSON trees to be parsed later.
 */
data class WidgetConfig(
/* widget info */
    var id: String,
    var page: String,
    val type: String,
    var parent: String?,
    val sequence: Int,

/* fields should be parsed as gson */
    val theme: JsonElement?,
    val layout: JsonElement?,
    val content: JsonElement?,
    val action: JsonElement?,
    val custom: JsonElement?

)
