/*
 * Sets each received GifDrawable to loop endlessly (loop count 0) and shows it in the view, which
 * must be a GifImageView.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import io.reactivex.functions.Consumer
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

internal class GifLoadConsumer<T>(val data: String,val view: View) : Consumer<GifDrawable> {

    override fun accept(it: GifDrawable) {
        it.loopCount = 0
        (view as GifImageView).setImageDrawable(it)
    }

}
