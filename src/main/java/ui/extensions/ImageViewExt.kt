/*
 * Loads an image into this view through GlideLoader, applying only the placeholder and error
 * options that were passed.
 */
package ui.extensions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.gif.GlideLoader
import app.gif.ImageRequests

@SuppressLint("CheckResult")
fun ImageView.loadImage(
    url: String? = null,
    resId: Int? = null,
    placeholderRes: Int? = null,
    placeholderDrawable: Drawable? = null,
    errorRes: Int? = null,
    errorDrawable: Drawable? = null
) {
    val loader = GlideLoader.with(this)
    // resId wins when both it and url are given; a null url is passed on as an empty string.
    val request: ImageRequests = if (resId != null) {
        loader.loadResource(resId)
    } else {
        loader.loadString(url ?: "")
    }
    placeholderRes?.let { request.placeholderRes(it) }
    placeholderDrawable?.let { request.placeholderDrawable(it) }
    errorRes?.let { request.errorRes(it) }
    errorDrawable?.let { request.errorDrawable(it) }
    request.into(this)
}
