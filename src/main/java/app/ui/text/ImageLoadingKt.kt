/*
 * Loads an image into an ImageView through GlideLoader from loosely typed arguments. loadImage
 * sorts source, placeholder and error by their runtime type, and the private builder applies only
 * the options that matched before calling into.
 */
@file:JvmName("ImageLoadingKt")

package app.ui.text

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.gif.GlideLoader

fun ImageView.loadImage(source: Any?, placeholder: Any?, error: Any?) {
    // Values of any other type count as absent, so a Drawable source is treated like no source at
    // all.
    loadImageWithOptions(source as? String, source as? Int,
                         placeholder = placeholder as? Int, placeholderDrawable = placeholder as? Drawable,
                         error = error as? Int, errorDrawable = error as? Drawable)
}

private fun ImageView.loadImageWithOptions(url: String?,
               resId: Int?,
               placeholder: Int?,
               placeholderDrawable: Drawable?,
               error: Int?,
               errorDrawable: Drawable?) {
    val builder = GlideLoader.fromView(this)
            .let { b -> if (resId != null) b.loadResource(resId) else b.loadString(url ?: "") }
    if (placeholder != null) {
        builder.placeholderRes(placeholder)
    }
    if (placeholderDrawable != null) {
        builder.placeholderDrawable(placeholderDrawable)
    }
    if (error != null) {
        builder.errorRes(error)
    }
    if (errorDrawable != null) {
        builder.errorDrawable(errorDrawable)
    }
    builder.into(this)
}
