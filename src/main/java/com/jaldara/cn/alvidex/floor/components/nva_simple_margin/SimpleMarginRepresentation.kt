/*
 * Derives display values: height passes through intOrZero and dpToPx and is truncated to Int, and
 * bgColorHex is the theme's raw string or null.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import app.util2.dpToPx
import app.util2.intOrZero

data class SimpleMarginRepresentation(
    private val simpleMargin: SimpleMargin
) {
    val heightPx = simpleMargin.layout?.height.intOrZero().dpToPx().toInt()
    val bgColorHex = simpleMargin.theme?.bgColor
}
