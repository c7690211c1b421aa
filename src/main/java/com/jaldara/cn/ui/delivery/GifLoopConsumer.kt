/*
 * Sets each received GifDrawable's loopCount to 0, which means endless looping in
 * android-gif-drawable, and then shows it in the view.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

private class GifLoopConsumer<T>(private val view: GifImageView) : Consumer<GifDrawable> {
    override fun accept(t: GifDrawable) {
        t.also {
            it.loopCount = 0
        }
        view.setImageDrawable(t)
    }
}
