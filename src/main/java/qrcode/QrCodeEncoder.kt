/*
 * Turns a string into a black-on-white QR bitmap: ZXing's Encoder builds the module matrix, then
 * each dark module is drawn as a filled square. Hints may override error correction (default H)
 * and the quiet zone in modules (default 4). The bitmap is at least the requested size and at
 * least one pixel per module plus quiet zone.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode

class QrCodeEncoder{
    @Throws(WriterException::class)
    fun encodeQrCode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw IllegalArgumentException("Can only encode QR_CODE, but got " + format)
        }

        // Zero is accepted here; renderMatrix later enlarges the output to fit the matrix.
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height)
        }

        var errorCorrectionLevel = ErrorCorrectionLevel.H
        var quietZone = 4
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is matched by its text form, so it must be an enum name such as "M";
                // any other name makes valueOf throw.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION].toString())
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = Integer.parseInt(hints[EncodeHintType.MARGIN].toString())
            }
        }

        // Step 1. Encoding the content to a QR code
        val code = Encoder.encode(contents, errorCorrectionLevel, hints)

        // Step 2. Rendering the QR code's matrix to a bitmap.
        return renderMatrix(code, width, height, quietZone)
    }

    private fun renderMatrix(code: QRCode, width: Int, height: Int, quietZone: Int): Bitmap {
        val matrix = code.matrix ?: throw IllegalStateException()
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        // Example: a 25-module matrix with quiet zone 4 needs 33 units; with 300 requested the
        // output is 300, scale about 9.09, and startX about 36.4, which is four modules of margin.
        val outputWidth = Math.max(width, matrixWidth + quietZone * 2)
        val outputHeight = Math.max(height, matrixHeight + quietZone * 2)
        // Taking the smaller ratio keeps modules square when the requested width and height
        // differ; the matrix is then centred on the longer side.
        val scale = Math.min(outputWidth.toFloat() / (matrixWidth + quietZone * 2), outputHeight.toFloat() / (matrixHeight + quietZone * 2))
        val startX = ((outputWidth - matrixWidth * scale) / 2).toFloat()
        val startY = (outputHeight - matrixHeight * scale) / 2
        val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        // -0x1 is opaque white and -0x1000000 opaque black as ARGB ints; the whole bitmap is
        // painted white first, so only dark modules need drawing.
        canvas.drawColor(-0x1)

        val paint = Paint()
        // Anti-aliasing stays off so squares at fractional scale keep hard edges rather than grey
        // borders.
        paint.isAntiAlias = false
        paint.color = -0x1000000
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f

        var yPos = startY.toFloat()
        for (i in 0 until matrixHeight) {
            var xPos = startX
            for (j in 0 until matrixWidth) {
                // get takes column then row, and 1 marks a dark module.
                if (matrix.get(j, i).toInt() == 1) {
                    canvas.drawRect(xPos, yPos, xPos + scale, yPos + scale, paint)
                }
                xPos += scale
            }
            yPos += scale
        }

        return bitmap
    }
}
