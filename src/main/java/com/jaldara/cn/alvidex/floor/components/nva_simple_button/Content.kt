/*
 * Gson model of the button title; a null title shows empty.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("buttonTitle") val buttonTitle: String?
)
