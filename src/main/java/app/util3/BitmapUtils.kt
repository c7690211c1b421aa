/*
 * Shrinks and JPEG-encodes a bitmap to fit a size limit, and center-crops a bitmap to a 5:4
 * width-to-height frame. compressToLimit first downsamples large images using the factor from
 * computeScale. It then re-encodes at falling quality until the bytes fit. cropToAspect works on
 * its own and crops without scaling.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

object BitmapUtils {
    fun compressToLimit(source: Bitmap, limitKb: Int): ByteArray {
        var bitmap = source

        // 根据系数适当缩小图片尺寸
        val be = computeScale(bitmap.width, bitmap.height)
        if (be != 1f) {
            // Dividing by the factor caps the long side: a 2880x2160 image gets be = 2.0 and is
            // redrawn at 1440x1080.
            val newWidth = (bitmap.width / be).toInt()
            val newHeight = (bitmap.height / be).toInt()
            val scaled = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(scaled)
            canvas.drawBitmap(
                bitmap,
                null,
                Rect(0, 0, newWidth, newHeight),
                null
            )
            bitmap = scaled
        }

        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        // Re-encodes at 90, 80, down to 0; if even quality 0 exceeds the limit, that last
        // oversized output is returned.
        while (outputStream.toByteArray().size > limitKb * 1024) {
            quality -= 10
            if (quality < 0) break
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        return outputStream.toByteArray()
    }

    fun cropToAspect(srcBitmap: Bitmap): Bitmap {
        var w: Int = srcBitmap.width
        var h: Int = srcBitmap.height

        val wf = w.toFloat()
        val hf = h.toFloat()
        // 宽高比5:4
        val t = 5f / 4f
        var offsetX = 0f
        var offsetY = 0f

        var wfinal = wf
        var hfinal = hf

        // Example: 1000x600 is wider than 600*1.25=750, so width becomes 750 with 125 pixels
        // trimmed per side; 600x600 keeps width and crops height to 480 at offset 60.
        if (wf > hf * t) { // 原图过宽，左右裁剪
            wfinal = hf * t
            offsetX = (wf - wfinal) / 2
        } else { // 原图过高，上下裁剪
            hfinal = wf / t
            offsetY = (hf - hfinal) / 2
        }

        return Bitmap.createBitmap(
            srcBitmap,
            offsetX.roundToInt(),
            offsetY.roundToInt(),
            wfinal.roundToInt(),
            hfinal.roundToInt(),
            null,
            false
        )
    }

    private fun computeScale(w: Int, h: Int): Float {
        var be = 1f
        // Only the longer side is checked: landscape caps width at 1440, portrait caps height at
        // 2960, and a square image keeps a factor of 1.
        if (w > h && w > 1440) be = w / 1440f
        else if (w < h && h > 2960) be = h / 2960f
        return if (be > 0) be else 1f
    }
}
