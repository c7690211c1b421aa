/*
 * Picasso transformation that resizes a bitmap to targetWidth, which starts at the screen width,
 * keeps its aspect ratio, and recycles the source when a new bitmap is produced.
 */
package app.account.ui.highlight

import android.graphics.Bitmap
import android.view.View
import app.util3.DimensionUtils
import com.squareup.picasso.Transformation

class ScaleTransformation(view: View) : Transformation {

    var targetWidth = DimensionUtils.screenWidth()

    override fun transform(bitmap: Bitmap): Bitmap {
        return if (bitmap.width == 0 || bitmap.height == 0)
            bitmap
        else {
            val aspectRatio = bitmap.width.toDouble() / bitmap.height.toDouble()
            // For example, a 400x200 source with target 1080 has ratio 2.0 and height 540.
            val targetHeight = (targetWidth / aspectRatio).toInt()
            val bitmapResult = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)
            // Picasso expects the input to be recycled when a different bitmap is returned, but
            // not when the same one comes back.
            if (bitmap != bitmapResult) {
                bitmap.recycle()
            }
            bitmapResult
        }
    }

    /**
     * The key includes targetWidth, so cached results for different widths stay separate.
     */
    override fun key(): String = "transformation$targetWidth"
}
