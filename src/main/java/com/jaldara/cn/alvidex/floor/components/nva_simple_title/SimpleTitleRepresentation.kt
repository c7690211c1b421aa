/*
 * Turns a parsed SimpleTitle into display-ready values. Defaults fill in wherever content, theme
 * or layout is missing, and clicks are passed to the supplied listener along with the original
 * model.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_title

import android.graphics.Color
import app.util2.dpToPx

data class SimpleTitleRepresentation(
    val simpleTitle: SimpleTitle,
    private val onClickListener: (SimpleTitle)->Unit
) {
    val title: String = simpleTitle.content?.title.orEmpty()
    val buttonTitle: String = simpleTitle.content?.buttonTitle.orEmpty()
    val fontSize: Int = simpleTitle.theme?.fontSize ?: 24
    val buttonFontSize: Int = simpleTitle.theme?.buttonFontSize ?: 14

    /**
     * Padding and spacing defaults are given in dp (40, 16 and 16), converted to pixels and then
     * truncated to Int.
     */
    val paddingTopPx: Int = (simpleTitle.layout?.paddingTop ?: 40).dpToPx().toInt()
    val paddingBottomPx: Int = (simpleTitle.layout?.paddingBottom ?: 16).dpToPx().toInt()
    val titleToButtonSpacePx: Int = (simpleTitle.layout?.titleToButtonSpace ?: 16).dpToPx().toInt()

    val maxLines: Int? = simpleTitle.layout?.lines
    val textColor: Int = Color.parseColor(simpleTitle.theme?.textColor ?: "#3D3935")

    fun onClick() {
        onClickListener.invoke(simpleTitle)
    }
}
