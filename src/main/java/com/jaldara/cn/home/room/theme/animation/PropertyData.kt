/*
 * Groups one view's translationY, alpha and X/Y scale into a single value.
 */
package com.jaldara.cn.home.room.theme.animation

data class PropertyData(
    val translationY: Float,
    val alpha: Float,
    val scaleX: Float,
    val scaleY: Float
)
