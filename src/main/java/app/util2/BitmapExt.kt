package app.util2

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Function to set bitmap background color, the color and this bitmap are drawn into a new bitmap
 * @param backgroundColor : Color to be set, if it is null, will return directedly
 */
fun Bitmap.applyBackgroundColor(backgroundColor: Int?): Bitmap {
    // A non-null colour returns a new ARGB_8888 bitmap of the same size; null returns this same
    // instance.
    return if (backgroundColor != null) {
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(newBitmap).apply {
            // The colour is drawn first, so it shows only through transparent pixels.
            drawColor(backgroundColor)
            drawBitmap(this@applyBackgroundColor, 0f, 0f, null)
        }
        newBitmap
    } else {
        this
    }
}
