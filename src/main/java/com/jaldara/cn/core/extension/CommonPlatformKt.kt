/*
 * Reads true only when the view is VISIBLE, not INVISIBLE or GONE.
 */
package com.jaldara.cn.core.extension

import android.view.View

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
