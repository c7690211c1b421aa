/*
 * Shows a QR code for an order id and keeps the screen at full brightness while it is visible.
 * Callers open it through the companion start method, which puts the id into the intent under
 * "order_id". onCreate reads that id, moves the first image below the status bar and draws the
 * encoded id into the second image. Brightness is set to full in onResume and released in onPause.
 * Each lifecycle override also reports to the instrumentation calls around super.
 */
package com.jaldara.cn.drarovan.receipt.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.drarovan.databinding.TwoImageBinding
import app.drarovan.ext.setOnSingleClickListener as clicks
import app.drarovan.ext.encode
import app.drarovan.ext.getStatusBarHeight
import app.util2.dpToPx
import app.util3.setActivityStatusBarStyle
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class OrderReceiptQrcodeActivity: Hilt_OrderReceiptQrcodeActivity() {
    lateinit var binding: TwoImageBinding
    /**
     * Null when the intent has no "order_id" extra, and then no code is drawn. It is read on first
     * access, which happens in onCreate.
     */
    val orderId by lazy {
        intent.getStringExtra("order_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(OrderReceiptQrcodeActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TwoImageBinding>(this, R.layout.activity_order_receipt_qrcode)
        setActivityStatusBarStyle(false, binding.root)
        (binding.firstImage.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Keeps the start margin and sets the top margin to 8 dp plus the status bar height.
            // For example, 8 dp at density 3 is 24 px, and with a 72 px bar the margin is 96 px.
            // The end and bottom margins become 0.
            it.setMargins(it.marginStart, 8.dpToPx().toInt() + getStatusBarHeight(), 0, 0)
            // Assigning the params back makes the view lay out again with the new margins.
            binding.firstImage.layoutParams = it
        }
        binding.firstImage.clicks { onBackPressed() }
        // A tap anywhere on the screen also closes it, not only a tap on the first image.
        binding.root.clicks { onBackPressed() }

        orderId?.let { showQrCode(it) }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onPause() {
        super.onPause()
        // -1 makes the window follow the system brightness setting again.
        setScreenBrightness(-1.0f)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(OrderReceiptQrcodeActivity::class.java.name)
        super.onResume()
        setScreenBrightness(1.0f)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, OrderReceiptQrcodeActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(OrderReceiptQrcodeActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(OrderReceiptQrcodeActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(OrderReceiptQrcodeActivity::class.java.name)
        super.onStop()
    }

    fun showQrCode(orderId: String) {
        // Level H allows the most damage to the code before it can no longer be read, and margin 0
        // drops the blank border around it.
        val hints = mapOf<EncodeHintType, Any?>(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, // 容错级别
            EncodeHintType.CHARACTER_SET to "utf-8", // 设置字符编码
            EncodeHintType.MARGIN to 0
        )
        // Any exception from encoding or from setting the bitmap is thrown away, so the image just
        // stays empty.
        runCatching {
            val bitmap = orderId.encode(hints)
            binding.secondImage.setImageBitmap(bitmap)
        }
    }

    fun setScreenBrightness(light: Float) {
        val localWindow = window
        val localLayoutParams: WindowManager.LayoutParams? = localWindow?.attributes
        localLayoutParams?.apply {
            screenBrightness = light
        }
        // The changed params must be assigned back to the window, because editing the returned
        // object alone does not apply them.
        localWindow?.attributes = localLayoutParams
    }

    companion object {
        fun start(activity: AppCompatActivity, orderId: String) {
            val intent = Intent(activity, OrderReceiptQrcodeActivity::class.java)
            // This key must match the one that orderId reads.
            intent.putExtra("order_id", orderId)
            activity.startActivity(intent)
        }
    }
}
