package app.drarovan.ext

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import qrcode.QrCodeEncoder

/**
 * Draws this text as a QR code with the given zxing hints (error correction, character set,
 * margin); no size is asked for, so the bitmap has the code's own size and the view scales it.
 */
fun String.encode(hints: Map<EncodeHintType, Any?>): Bitmap =
    QrCodeEncoder().encodeQrCode(this, BarcodeFormat.QR_CODE, 0, 0, hints)
