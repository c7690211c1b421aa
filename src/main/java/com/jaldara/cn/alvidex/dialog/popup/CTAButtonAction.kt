/*
 * Holds a button action's type name, target link and tracking data.
 */
package com.jaldara.cn.alvidex.dialog.popup

data class CTAButtonAction(val type: String? = null,
                           val link: String? = null,
                           val track: CTAButtonTrack?)
