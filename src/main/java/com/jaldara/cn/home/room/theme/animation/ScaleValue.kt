/*
 * Start and end scale for one axis, read by getScaleAnimator.
 */
package com.jaldara.cn.home.room.theme.animation

data class ScaleValue(val startValue: Float, val endValue: Float)
