/*
 * Receives each stage of an image load: start, ready, failure or clearing.
 */
package app.gif

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun onResourceReady(drawable: Drawable)

    fun onLoadCleared(placeholder: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onLoadStarted(placeholder: Drawable?)
}
