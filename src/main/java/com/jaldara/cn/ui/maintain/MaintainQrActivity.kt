/*
 * Full-screen maintenance screen that shows a 180 dp square QR image. The image holds the card
 * number passed in the intent, or a placeholder when none is given. Like the non-QR screen, it
 * re-checks maintenance state on every resume. It also routes back presses through the exit
 * watcher.
 */
package com.jaldara.cn.ui.maintain

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import android.view.WindowManager

import com.jaldara.cn.R
import com.jaldara.cn.common.manager.QrManager
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.util.UiUtil

class MaintainQrActivity : BaseActivity(), ExitWatcher {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_maintain_when_login)
        initQrIV()
    }

    /**
     * Set only in initQrIV, which onCreate calls right after setContentView so that findViewById
     * can resolve image_qr.
     */
    private lateinit var qrIV: AppCompatImageView

    private fun initQrIV() {
        // The extra may be absent, giving null.
        val cardNum = intent.getStringExtra(KEY_LIVE_CARD_NUM)
        qrIV = findViewById(R.id.image_qr)
        // Both null and "" fall through to the placeholder branch.
        if (!cardNum.isNullOrEmpty()) {
            // dpToPx converts 180 dp to pixels for both sides, so the bitmap is square at the
            // display's density.
            qrIV.setImageBitmap(QrManager.generateQrCodeBitmap(cardNum, UiUtil.dpToPx(180), UiUtil.dpToPx(180)))
        } else {
            qrIV.setImageBitmap(QrManager.generateQrCodePlaceHolderBitmap(this, UiUtil.dpToPx(180), UiUtil.dpToPx(180)))
        }
    }

    override fun onResume() {
        super.onResume()
        MobileApp.instance().maintenanceManager.checkState()
    }

    override fun onBackPressed() {
        doubleCheckOnBackPressed(this)
    }

    companion object {
        const val KEY_LIVE_CARD_NUM = "KEY_LIVE_CARD_NUM"
    }
}
