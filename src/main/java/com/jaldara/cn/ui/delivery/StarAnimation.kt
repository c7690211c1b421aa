/*
 * Converts integer rectangles to float ones and passes them, with an optional color resource id,
 * to StarAnimationActivity.launch, with or without a fragment.
 */
package com.jaldara.cn.ui.delivery

import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import androidx.fragment.app.Fragment

object StarAnimation {

    fun start(activity: Activity, startPosition: Rect, endPosition: Rect, colorResId: Int? = 0) {
        StarAnimationActivity.launch(activity,
                startPosition.toRectF(),
                endPosition.toRectF(),
                colorResId
        )
    }

    /**
     * Works like the overload above but also passes the fragment to launch.
     */
    fun start(activity: Activity, fragment: Fragment, startPosition: Rect, endPosition: Rect, colorResId: Int? = 0) {
        StarAnimationActivity.launch(activity,
                fragment,
                startPosition.toRectF(),
                endPosition.toRectF(),
                colorResId
        )
    }

}

/**
 * Copies each int edge unchanged, so Rect(10, 20, 30, 40) becomes RectF(10f, 20f, 30f, 40f).
 */
fun Rect.toRectF(): RectF = RectF(
  left.toFloat(),
  top.toFloat(),
  right.toFloat(),
  bottom.toFloat()
)
