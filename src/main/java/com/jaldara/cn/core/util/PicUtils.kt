/*
 * Re-encodes a bitmap as JPEG, lowering quality in steps until the bytes fit the limit in
 * kilobytes or quality reaches 0.
 */
package com.jaldara.cn.core.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object PicUtils {
    fun compressBitmap(bitmap: Bitmap, ImageSize: Int) : ByteArray {
        var baos = ByteArrayOutputStream()
        var options = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        while (baos.toByteArray().size > ImageSize * 1024 && options > 0) {
            // Larger outputs take bigger steps: a 1200 KB first pass drops quality from 100 to 40,
            // then a 600 KB pass drops it to 20.
            val substractSize = setSubstractSize(baos.toByteArray().size / 1024)
            baos.reset()
            options = (options - substractSize).coerceAtLeast(0)
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        // At quality 0 the result may still exceed the limit.
        return baos.toByteArray()
    }

    private fun setSubstractSize(imageKB: Int): Int {
        return when {
            imageKB > 1000 -> 60
            imageKB > 750 -> 40
            imageKB > 500 -> 20
            else -> 10
        }
    }
}
