/*
 * Runs the camera scanner screen for scan sign-in. onCreate inflates the layout, makes the status
 * bar transparent, and builds a ScanLoginPresenter from this activity, the scanner view and the
 * injected ScanLoginRepository. The pause, resume, save-state and destroy callbacks then hand
 * their work to that presenter, so each of them needs onCreate to have created it first. The close
 * icon and the back key both end the activity.
 */
package com.jaldara.cn.ui.signIn

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import app.mobile.core.scanner.barcode.presenter.ScanLoginPresenter
import login.ScanLoginRepository
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.login.R
import com.jaldara.cn.ui.account.view.CustomDecoratedBarcodeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class ScanSignInActivity : Hilt_ScanSignInActivity() {

    /**
     * Supplied by Hilt and handed to the presenter in onCreate.
     */
    @Inject lateinit var scanLoginManager: ScanLoginRepository
    private var presenter: ScanLoginPresenter? = null
    private var barcodeView: CustomDecoratedBarcodeView? = null

    fun makeStatusBarTransparent() {
        window.run {
            val layoutParams = attributes
            // The OR keeps the window's existing flags and adds translucent navigation to them.
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            attributes = layoutParams
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_sign_in)

        makeStatusBarTransparent()

        // Assigned before the presenter is built, because the presenter takes the view as
        // non-null.
        barcodeView = findViewById<View>(R.id.custom_barcode_scanner) as CustomDecoratedBarcodeView

        (findViewById<View>(R.id.close) as AppCompatImageView).setOnClickListener {
            finish()
        }

        presenter = ScanLoginPresenter(this, barcodeView!!, scanLoginManager)
        // initialize gets the launch intent and any saved state, and it must run before start.
        presenter!!.initialize(intent, savedInstanceState)

        presenter!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        presenter!!.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter!!.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state after the framework does, so a recreated activity
        // passes that state back through initialize.
        presenter!!.saveInstanceState(outState)
    }
}
