/*
 * Converts bitmaps to PNG bytes and 80-by-80 thumbnails, and loads a bitmap from a URL through
 * GlideProvider, blocking until it arrives and returning null if the load throws.
 */
package app.share

import android.graphics.Bitmap
import app.core.MainApplication
import app.gif.GlideProvider
import app.logging.LogSink
import java.io.ByteArrayOutputStream

object BitmapUtil {
    private val config = MainApplication.instance
    private val logger = LogSink.NOOP

    fun toPngBytes(bm: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.PNG, 85, baos)
        return baos.toByteArray()
    }

    fun createThumbnail(bm: Bitmap): Bitmap {
        // Aspect ratio is not kept: a 160x80 source is squeezed to 80x80, with filtering.
        return Bitmap.createScaledBitmap(bm, 80, 80, true)
    }

    internal fun downloadBitmap(imageUrl: String): Bitmap? {
        logger.onEvent("[ShareSDK], start download bitmap: $imageUrl")

        return try {
            GlideProvider.with(config)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()
        } catch (e: Exception) {
            logger.onEvent("[ShareSDK], download bitmap fail: $imageUrl, error: ${e.message}")
            null
        }
    }
}
