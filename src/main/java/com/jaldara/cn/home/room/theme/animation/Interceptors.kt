/*
 * Easing coefficients; the ease-out-back values feed EaseOutBackInterpolator's cubic and quadratic
 * terms.
 */
package com.jaldara.cn.home.room.theme.animation

const val EASE_IN_OUT_QUAD_EXPONENT = 2
const val EASE_IN_OUT_QUAD_THRESHOLD = 0.5F
const val EASE_IN_OUT_QUAD_FACTOR = -2

const val EASE_OUT_BACK_FACTOR = 1.70158

const val EASE_OUT_BACK_EXPONENT_A = 3.0
const val EASE_OUT_BACK_EXPONENT_B = 2.0
