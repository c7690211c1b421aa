/*
 * Loads a URL into this ImageView through GlideLoader. It sets the placeholder and error drawables
 * only when they are non-null, so null keeps the loader's defaults.
 */
@file:JvmName("ImageViewExtensionKt")

package app.ecommerce.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.gif.GlideLoader

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = null
) {
    GlideLoader.fromContext(context)
        .loadString(url)
        .apply {
            placeHolder?.also { placeholderRes(it) }
            error?.also { errorRes(it) }
        }
        .into(this)
}
