/*
 * Loads an image URL into an ImageView through GlideLoader, showing the given drawable resource as
 * a placeholder while it loads.
 */
package app.drarovan.ext

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.gif.GlideLoader

@SuppressLint("RxLeakedSubscription", "CheckResult")
fun GlideLoader.loadUrlImage(url: String, imageView: ImageView, @DrawableRes placeHolderRes: Int) {
    loadString(url)
            .apply {
                placeholderRes(placeHolderRes)
            }
            .into(imageView)
}
