/*
 * Declares a named bitmap-to-bitmap step whose key identifies its output.
 */
package app.gif

import android.graphics.Bitmap

interface BitmapTransform {
    fun transform(source: Bitmap): Bitmap
    val key: String
}
