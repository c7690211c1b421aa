/*
 * Holds the optional description text from the JSON key "description".
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("description")
    val description: String?
)
