/*
 * Holds a call-to-action button's label, theme name and optional action.
 */
package com.jaldara.cn.alvidex.dialog.popup

data class CTAButton(val text: String? = null,
                     val theme: String? = null,
                     val action: CTAButtonAction?)
