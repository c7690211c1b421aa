/*
 * Runs after an image loads and ignores the drawable it receives. It registers the fragment's
 * global layout listener on the image view, then refreshes the fragment's background and then its
 * blur.
 */
package com.jaldara.cn.home.revamp

import android.graphics.drawable.Drawable
import com.jaldara.cn.baseui.image.SbuxImageView

class ImageLoadedListener(
    private val view: SbuxImageView,
    private val fragment: RevampHomeFragment
) : (Drawable?) -> Unit {
    override operator fun invoke(drawable: Drawable?) {
        // Each call adds the listener again, so repeated loads on the same view register it more
        // than once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(fragment.getGlobalLayoutListener())
        fragment.refreshBackground()
        fragment.refreshBlur()
    }
}
