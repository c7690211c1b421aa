/*
 * Fragment version of the QR helpers. It opens its own Realm, with the same onCreate, onStart and
 * onDestroy lifecycle as the activity, and borrows the host activity's SvcSeedManager instead of
 * making its own. Its companion renders QR codes pixel by pixel from a ZXing BitMatrix, using
 * fixed foreground and background colours.
 */
package com.jaldara.cn.ui.qrcode

import android.graphics.Bitmap
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.manager.SvcSeedManager

import io.realm.Realm

import java.util.EnumMap

open class QrCodeFragment : BaseFragment() {

    lateinit var mSvcSeedManager: SvcSeedManager
    lateinit var mRealm: Realm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRealm = Realm.getDefaultInstance()
        // Casts the host activity, so attaching this fragment to any other activity type throws
        // ClassCastException here. Both then share one manager instance.
        mSvcSeedManager = (activity as QrCodeSvcActivity).mSvcSeedManager
    }

    override fun onStart() {
        super.onStart()
        if (mRealm.isClosed) {
            mRealm = Realm.getDefaultInstance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRealm.close()
    }

    // time left until the next interval boundary, plus 5 seconds
    fun getDifferentTimeMillis(): Long {
        val currentTime = mSvcSeedManager.currentTimeMills
        // Same arithmetic as the activity: at currentTime 95000, 95000 % 30000 = 5000, so the
        // result is 5000 + 25000 = 30000 ms.
        val diffComparison = QR_CODE_INTERVAL - (currentTime % QR_CODE_INTERVAL)
        return 5000L + diffComparison
    }

    companion object {
        @JvmStatic
        val QR_CODE_INTERVAL = (30 * 1000).toLong()
        @JvmStatic
        val QR_FOREGROUND_COLOR = -0x1000000
        @JvmStatic
        val QR_BACKGROUND_COLOR = -0x6070b

        @JvmStatic
        fun buildQrCodeString(openId: String, pin: String): String {
            // Must produce the same string as the activity's buildQrCodeString for the same openId
            // and pin.
            return "DQR|" + openId + "|" + pin
        }

        @JvmStatic
        fun getFormattedCardNumber(cardNumber: String): String {
            var retval = ""
            if (cardNumber.length == 16) {
                for (i in 0..15) {
                    retval += cardNumber[i]
                    if (i % 4 == 3 && i != 15) {
                        retval += " "
                    }
                }
            } else {
                retval = cardNumber
            }
            return retval
        }

        @JvmStatic
        fun generateQrCodeBitmap(text: String, qrWidth: Int, qrHeight: Int): Bitmap? {
            val qrCodeWriter = QRCodeWriter()
            // Allocated before encoding, so a failed encode discards it and returns null.
            val retval = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888)
            var bitMatrix: BitMatrix? = null

            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 0

            try {
                // With a zero margin and the requested size, QRCodeWriter scales the code to at
                // least qrWidth by qrHeight. That keeps the loops below inside the matrix bounds.
                bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            if (bitMatrix == null) return null

            // Copies every cell one setPixel call at a time, so the cost grows with qrWidth times
            // qrHeight.
            for (y in 0..qrHeight - 1) {
                for (x in 0..qrWidth - 1) {
                    retval.setPixel(x, y,
                            if (bitMatrix.get(x, y)) QR_FOREGROUND_COLOR else QR_BACKGROUND_COLOR)
                }
            }
            return retval
        }
    }
}
