/*
 * Shows a QR code page inside a single fragment on a screen whose contents are marked secure, and
 * reports analytics under the screen name "QrCodePage". onCreate places the fragment in the
 * layout's container, and releasing any key asks that fragment to close the page and then records
 * a page view. The other lifecycle and key methods wrap the superclass call in NBS tracing calls.
 */
package com.jaldara.cn.giftcard.revamp

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.analytics.tracking.AnalyticsContext
import app.giftcard.databinding.FrameLayoutBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.R

@NBSInstrumented
class RevampQrcodeActivity : Hilt_RevampQrcodeActivity(), AnalyticsContext {

  /**
   * This must be assigned before onCreate runs, because onCreate reads it and an unassigned
   * lateinit property throws when read.
   */
  lateinit var fragment: RevampQrcodeFragment

  /**
   * The getter builds a new CommonProperty on every read, so it always carries the current
   * preScreenProperties.
   */
  override val commonProperty: CommonProperty
    get() = CommonProperty(
      screenName = "QrCodePage",
      otherProperties = preScreenProperties
    )

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(RevampQrcodeActivity::class.java.name)
    super.onCreate(savedInstanceState)
    // FLAG_SECURE keeps the QR code out of screenshots and off non-secure displays.
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    DataBindingUtil.setContentView<FrameLayoutBinding>(this, R.layout.activity_revamp_qrcode).apply {
      supportFragmentManager.beginTransaction().apply {
        add(R.id.container, fragment)
      }.commit()
    }
    NBSAppInstrumentation.activityCreateEndIns()
  }

  // Releasing any key hides the QR code page and consumes the event
  override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
    // super.onKeyUp is never called, so the default handling the framework does on key release,
    // such as the back key, does not happen here.
    fragment.closeQrcodePage()
    trackPageView()
    return true
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent) : Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
    return super.onKeyDown(keyCode, event)
  }

  /**
   * The restart, resume and start methods place their begin and end tracing calls on either side
   * of the superclass call, so that call falls inside the traced span.
   */
  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
    super.onStop()
  }
}
