package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import android.graphics.Color
import app.util2.dpToPx

/**
 * What the simple-text-desc layout binds: layout values are dp turned into whole pixels (missing
 * ones are 0), the alignment becomes a gravity and the colour string a colour int.
 */
data class SimpleTextDescRepresentation(
    val simpleTextDesc: SimpleTextDesc?
) {
    val description: String? = simpleTextDesc?.content?.description
    val maxLines: Int? = simpleTextDesc?.layout?.lines
    val fontSize: Int? = simpleTextDesc?.theme?.fontSize
    val alignment: Int = transform(simpleTextDesc?.layout?.alignment.orEmpty())

    val paddingTopPx: Int = (simpleTextDesc?.layout?.paddingTop ?: 0).dpToPx().toInt()
    val paddingBottomPx: Int = (simpleTextDesc?.layout?.paddingBottom ?: 0).dpToPx().toInt()
    val paddingLeftPx: Int = (simpleTextDesc?.layout?.paddingLeft ?: 0).dpToPx().toInt()
    val paddingRightPx: Int = (simpleTextDesc?.layout?.paddingRight ?: 0).dpToPx().toInt()

    /**
     * parseColor throws on a malformed colour string; only a missing one falls back to the
     * default.
     */
    val textColor: Int = Color.parseColor(simpleTextDesc?.theme?.textColor ?: "#3D3935")
}
