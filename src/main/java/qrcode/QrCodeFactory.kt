/*
 * Wraps QrCodeEncoder with UTF-8 and zero-margin hints, returning null instead of throwing on
 * WriterException, and builds the pipe-separated payload string for dynamic codes.
 */
package qrcode

import android.graphics.Bitmap
import app.logging.LogSink
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import java.util.EnumMap

class QrCodeFactory:LogSink {

    companion object {
        fun encodeQrBitmap(text: String, width: Int, height: Int): Bitmap? {
            val encoder = QrCodeEncoder()
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // A margin of 0 means no quiet zone is added, so the code fills the bitmap's shorter
            // side.
            hints[EncodeHintType.MARGIN] = 0
            var bitmap: Bitmap? = null
            try {
                // Only WriterException is caught; empty text still throws IllegalArgumentException
                // from the encoder.
                bitmap = encoder.encodeQrCode(text, BarcodeFormat.QR_CODE, width, height, hints)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            return bitmap
        }

        fun buildDqrContent(openId:String,pin:String):String{
            // For example, openId "a1" and pin "42" give "DQR|a1|42".
            return "DQR|$openId|$pin"
        }
    }

}
