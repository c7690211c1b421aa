/*
 * Start and end alpha for one fade, read by getAlphaAnimator.
 */
package com.jaldara.cn.home.room.theme.animation

data class AlphaValue(val startValue: Float, val endValue: Float)
