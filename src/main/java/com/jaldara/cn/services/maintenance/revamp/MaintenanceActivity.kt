/*
 * Native maintenance screen that shows a QR code for the stored card number when the application
 * holds a session token, and otherwise shows only a back icon. onCreate inflates the layout,
 * applies the gray-scale filter if the launching intent asked for it, then renders the QR state
 * once; no later lifecycle method refreshes it. MaintenanceH5Activity opens this screen as its
 * fallback and forwards the same gray-scale flag.
 */
package com.jaldara.cn.services.maintenance.revamp

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity
import app.address.binding.ActivityMaintenanceBinding
import app.core.MainApplication
import app.maintenance.injection.CardNumberSource
import app.ui.common.ExitOnBackPress
import app.util2.applyGrayScale
import app.util2.dpToPx
import app.shared.core.base.util.generateQrCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class MaintenanceActivity : Hilt_MaintenanceActivity(), ExitOnBackPress {

    @Inject lateinit var maintenanceRepository: CardNumberSource

    @Inject lateinit var app: MainApplication

    private lateinit var binding: ActivityMaintenanceBinding
    /**
     * Defaults to false when the launching intent has no such extra.
     */
    private val grayScaleEnabled by lazy {
        intent.getBooleanExtra("enable_gray_scale", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)

        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets()
        renderQrCode()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Only applies the gray-scale filter when requested; it runs before renderQrCode.
     */
    private fun applyWindowInsets() {
        if (grayScaleEnabled) {
            binding.root.applyGrayScale(0f)
        }
    }

    private fun renderQrCode() {
        // The check below uses isNotEmpty, so unlike the isNotBlank check in MaintenanceH5Activity
        // a whitespace-only number still reaches generateQrCode.
        val cardNumber = maintenanceRepository.getCardNumber()

        // The QR code is only shown when the app state allows it and there is a code to render
        if (app.hasSessionToken() && cardNumber.isNotEmpty()) {
            val qrCodeSize = 160.dpToPx().toInt()
            val qrCodeBitmap = generateQrCode(
                cardNumber, qrCodeSize, qrCodeSize
            )
            // If generateQrCode returns null the icon is left without an image while the buttons
            // and title still show.
            binding.infoIcon.setImageBitmap(qrCodeBitmap)
            binding.buttonLayout.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE

            // Both branches set the same three views to opposite states, so the back icon and the
            // QR controls are never visible together.
            binding.backIcon.visibility = View.GONE
        } else {
            binding.backIcon.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        exitOnBackPress(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)

        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end instrumentation calls bracket super so the recorded interval covers the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
