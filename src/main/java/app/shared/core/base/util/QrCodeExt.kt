/*
 * Encodes text with ZXing's QRCodeWriter, then copies each cell of the resulting matrix into an
 * ARGB pixel array that becomes the bitmap.
 */
package app.shared.core.base.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws [content] as a black-on-white QR code of width x height pixels; null when it cannot be
 * encoded.
 */
fun generateQrCode(content: String, width: Int, height: Int): Bitmap? {
    return try {
        // UTF-8 lets non-ASCII text be encoded; a margin of 0 drops the quiet zone, so the code
        // fills the bitmap.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 0)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixels are stored row by row: with width 200, cell (3, 1) goes to index 203.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    }
}
