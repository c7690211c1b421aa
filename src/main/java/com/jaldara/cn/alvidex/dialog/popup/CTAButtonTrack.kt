/*
 * Holds the optional click tracking value for a button action.
 */
package com.jaldara.cn.alvidex.dialog.popup

data class CTAButtonTrack(val click: String? = null)
