/*
 * Gson model of a button's floor data; missing parts fall back to the representation's defaults.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import com.google.gson.annotations.SerializedName

data class SimpleButton(
    @SerializedName("theme") val theme: Theme?,
    @SerializedName("content") val content: Content?,
    @SerializedName("action") val action: Action?
    )
