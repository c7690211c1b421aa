/*
 * Loads a GIF drawable resource through GlideLoader and, once it has loaded, shows it in the image
 * view, limits it to a single loop and starts it.
 */
package app.drarovan.ext

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.gif.GifImageRequest
import app.gif.GlideLoader
import java.util.LinkedHashMap

private val gifCache = LinkedHashMap<Any, Any>()

fun AppCompatImageView.playGifOnce(context: Context, @DrawableRes gif: Int) {
    GlideLoader.with(context).loadGifResource(gif).load({
        setImageDrawable(it)
        it.setLoopCount(1)
        it.start()
    })
}
