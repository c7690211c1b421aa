/*
 * Shows a QR code screen: it forces the window to full brightness, holds a Realm instance for the
 * activity's lifetime and lazily builds an SvcSeedManager from mApp. The companion helpers build
 * the payload string, format card numbers, and render either the QR bitmap or a placeholder chosen
 * by locale. getDifferentTimeMillis works out how long to wait until the next 30-second window.
 * Realm is opened in onCreate, reopened in onStart if it was closed, and closed in onDestroy.
 */
package com.jaldara.cn.ui.qrcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.WindowManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import qrcode.QrCodeEncoder
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.SvcSeedManager

import io.realm.Realm

import java.util.EnumMap

open class QrCodeActivity : BaseActivity() {

    /**
     * Replaced in onStart when closed, so code should read this field each time rather than keep
     * an earlier reference.
     */
    lateinit var mRealm: Realm
    /**
     * Not cancelable, so its positive button, which calls finishAfterTransition, is the only way
     * to leave it.
     */
    lateinit var mUnusableDialog: MaterialDialog

    private var mQrCodeUnavailableDialog: MaterialDialog? = null

    /**
     * Created on first access. onDestroy touches it too, so it is built there if nothing used it
     * earlier.
     */
    val mSvcSeedManager: SvcSeedManager by lazy {
        SvcSeedManager(mApp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = window.attributes
        // Overrides the system brightness only for this window while it is in front.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = params

        mRealm = Realm.getDefaultInstance()

        mUnusableDialog = MaterialDialog.Builder(this)
                .cancelable(false)
                .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                .title(getString(R.string.sorry))
                .content(getString(R.string.fail_to_read_card_data))
                .positiveText(getString(R.string.return_str))
                .onPositive { _, _ -> finishAfterTransition() }.build()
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
        // Unregisters the manager's preference listener and dismisses both dialogs so none outlive
        // the activity.
        mSvcSeedManager.unregisterOnSharedPreferenceChangeListener()
        mUnusableDialog.dismiss()
        mQrCodeUnavailableDialog?.dismiss()
    }

    // time left until the next interval boundary, plus 5 seconds
    fun getDifferentTimeMillis(): Long {
        val currentTime = mSvcSeedManager.currentTimeMills
        val diffComparison = QR_CODE_INTERVAL - (currentTime % QR_CODE_INTERVAL)
        d("mSvcSeedManager.getCurrentTimeMills seconds " + diffComparison / 1000)
        return 5000L + diffComparison
    }

    fun showQrCodeUnavailableDialog(cardId: String) {
        // Skips building a second dialog while one is still on screen, so repeated calls do not
        // stack dialogs.
        if (mQrCodeUnavailableDialog?.isShowing != true) {
            val dialogMessage = getString(R.string.qr_code_svc_qr_code_unavailable).format(cardId)
            mQrCodeUnavailableDialog = MaterialDialog.Builder(this)
                    .cancelable(true)
                    .typeface("AvenirNextLTPro-Medium.ttf", "AvenirNextLTPro-Regular.ttf")
                    .title(getString(R.string.sorry))
                    .content(dialogMessage)
                    .positiveText(getString(R.string.ok)).onPositive { dialog, _ -> dialog.dismiss() }.show()
        }
    }

    companion object {
        @JvmStatic
        val QR_CODE_INTERVAL = (30 * 1000).toLong()

        @JvmStatic
        fun buildQrCodeString(openId: String, pin: String): String {
            // Joins the fixed tag, openId and pin with pipe separators. Neither part is escaped,
            // so a pipe inside them would add a field.
            return "DQR|" + openId + "|" + pin
        }

        @JvmStatic
        fun getFormattedCardNumber(cardNumber: String): String {
            var retval = ""
            // Only exactly 16 characters are grouped. For example, 1234567812345678 becomes 1234
            // 5678 1234 5678. Any other length, including empty, comes back unchanged.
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
            val qrCodeWriter = QrCodeEncoder()
            var retval: Bitmap? = null

            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            // Encodes the text as UTF-8 with a zero margin, so the code fills the requested size
            // with no quiet zone.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.MARGIN] = 0

            try {
                // A WriterException is only logged, leaving retval null so callers get null
                // instead of an exception.
                retval = qrCodeWriter.encodeQrCode(text, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            if (retval == null) return null
            return retval
        }

        @JvmStatic
        fun generateQrCodePlaceHolderBitmap(app: StarbucksApplication, qrWidth: Int, qrHeight: Int): Bitmap {
            // Picks the Chinese or English unavailable image by app locale, then scales it to
            // exactly qrWidth by qrHeight without filtering.
            val background = BitmapFactory.decodeResource(
                    app.resources,
                    if (app.isChineseLocale()) R.drawable.qrcode_unavailable_cn else R.drawable.qrcode_unavailable_en)
            return Bitmap.createScaledBitmap(background, qrWidth, qrHeight, false)
        }
    }
}
