/*
 * Puts a loaded GIF avatar into the activity's avatar view, clipped to a circle whose 72 dp size
 * is converted to pixels with the app from the parent's decorator.
 */
package com.jaldara.cn.ui.account

import com.mikepenz.iconics.utils.Utils
import com.jaldara.cn.R
import com.jaldara.cn.core.custom.CircleGifTransform
import io.reactivex.functions.Consumer
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class AvatarGifConsumer(val parent: ShowAvatarConsumer): Consumer<GifDrawable> {
    override fun accept(it: GifDrawable) {
        it.setTransform(CircleGifTransform(
            Utils.convertDpToPx(parent.decorator.app, 72f)))
        (parent.decorator.mActivity.findViewById(R.id.avatar) as GifImageView).setImageDrawable(it)
    }

}
