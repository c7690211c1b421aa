/*
 * Sets a loaded GIF on the image view; a loop count of 0 makes it loop endlessly.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class GifLoadedConsumer(private val view: GifImageView) : Consumer<GifDrawable> {
    override fun accept(it: GifDrawable) {
        it.loopCount = 0
        view.setImageDrawable(it)

    }
}
