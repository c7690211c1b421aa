package com.jaldara.cn.ui.delivery

import android.app.Activity
import android.graphics.Rect
import android.support.v4.app.Fragment

object StarAnimation {

    /**
     * The Rects are sent as RectF. colorResId defaults to 0 and may be passed as null.
     */
    fun start(activity: Activity, startPosition: Rect, endPosition: Rect, colorResId: Int? = 0) {
        StarAnimationActivity.launch(activity,
                startPosition.toRectF(),
                endPosition.toRectF(),
                colorResId
        )
    }

    fun start(activity: Activity, fragment: Fragment, startPosition: Rect, endPosition: Rect, colorResId: Int? = 0) {
        StarAnimationActivity.launch(activity,
                fragment,
                startPosition.toRectF(),
                endPosition.toRectF(),
                colorResId
        )
    }

}
