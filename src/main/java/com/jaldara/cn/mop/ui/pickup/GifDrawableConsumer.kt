/*
 * Rx consumer that shows a decoded GIF in a view that must be a GifImageView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View

import io.reactivex.functions.Consumer

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

internal class GifDrawableConsumer(private val data: String, private val view: View) : Consumer<GifDrawable> {
    override fun accept(t: GifDrawable) {
        // Zero loops makes the animation repeat forever.
        t.loopCount = 0
        (view as GifImageView).setImageDrawable(t)
    }
}
