/*
 * ImageView extension that builds one GlideLoader request, applies whichever placeholder and error
 * options are non-null, and then loads into the view.
 */
package app.account.ui.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.gif.GlideLoader

@SuppressLint("CheckResult")
fun ImageView.setImage(
    url: String? = null,
    resId: Int? = null,
    placeholderRes: Int? = null,
    placeholderDrawable: Drawable? = null,
    errorRes: Int? = null,
    errorDrawable: Drawable? = null
) {
    val imageRequester = GlideLoader.with(this).run {
        // A non-null resId takes priority over url, and when both are null the string path is
        // taken with an empty string.
        if (resId != null) {
            loadResource(resId)
        } else {
            loadString(url ?: "")
        }
    }

    // A resource and a drawable may both be given for the same slot, and they are applied in this
    // order.
    placeholderRes?.let { imageRequester.placeholderRes(it) }
    placeholderDrawable?.let { imageRequester.placeholderDrawable(it) }
    errorRes?.let { imageRequester.errorRes(it) }
    errorDrawable?.let { imageRequester.errorDrawable(it) }

    imageRequester.into(this)
}
