package com.jaldara.cn.ui.delivery

import android.graphics.Rect
import android.graphics.RectF

/**
 * Converts each edge to a float with no rounding or offset.
 */
fun Rect.toRectF(): RectF = RectF(
  left.toFloat(),
  top.toFloat(),
  right.toFloat(),
  bottom.toFloat()
)
