package com.jaldara.cn.common.manager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap
import javax.inject.Inject

/**
 * The QR codes of the pay screens: a card's code "DQR|open id|pin" with the pin of its seed token,
 * drawn black on the light background, and the grey square shown while a card has no usable seed.
 */
class QrManager @Inject constructor() {

    val seedManager = SeedManager()

    @JvmName("seedManagerNow")
    fun getSeedManager() = seedManager

    companion object {
        private const val QR_FOREGROUND_COLOR = -0x1000000
        private const val QR_BACKGROUND_COLOR = -0x6070b

        @JvmStatic
        fun buildQrCodeString(openId: String, pin: String): String = "DQR|$openId|$pin"

        /** The code of [text] as a [width] x [height] bitmap with no quiet zone; null when it cannot be encoded. */
        @JvmStatic
        fun generateQrCodeBitmap(text: String, width: Int, height: Int): Bitmap? {
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 0
            val matrix = try {
                QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            } catch (e: WriterException) {
                return null
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    bitmap.setPixel(x, y, if (matrix.get(x, y)) QR_FOREGROUND_COLOR else QR_BACKGROUND_COLOR)
                }
            }
            return bitmap
        }

        /** The placeholder in the code's place: a plain light-grey square. */
        @JvmStatic
        fun generateQrCodePlaceHolderBitmap(context: Context, width: Int, height: Int): Bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
    }
}
