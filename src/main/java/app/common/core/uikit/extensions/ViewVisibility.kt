package app.common.core.uikit.extensions

import android.graphics.Rect
import android.view.View

/** True when the view and all its ancestors are shown and some part of it lies on screen. */
fun View.isActuallyVisible(): Boolean = isShown && getGlobalVisibleRect(Rect())
