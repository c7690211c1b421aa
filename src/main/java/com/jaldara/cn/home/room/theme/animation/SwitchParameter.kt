/*
 * Groups the X/Y scale values with the caption alpha and Y-offset values for one image switch.
 */
package com.jaldara.cn.home.room.theme.animation

data class SwitchParameter(
        val scaleXValue: ScaleValue,
        val scaleYValue: ScaleValue,
        val previousViewAlphaValue: AlphaValue, // 前一张图对应文案的alpha值
        val previousViewTranslationYOffsetValue: Float, // 前一张图的文案通过TranslationY设置偏移
        val currentViewAlphaValue: AlphaValue // 当前图对应文案的alpha值
)
