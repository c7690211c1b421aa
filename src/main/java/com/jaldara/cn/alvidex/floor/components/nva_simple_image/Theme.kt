/*
 * Gson model for the background colour string, null when absent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import com.google.gson.annotations.SerializedName

data class Theme(@SerializedName("bgColor") val bgColor: String?)
