/*
 * Demo screen that plays a Lottie animation from the app's assets on demand. onCreate inflates the
 * layout through data binding and then wires two throttled buttons. The secondary button starts
 * playback, or shows a toast if the animation is already running, and the primary button cancels
 * it. Each lifecycle override wraps its super call in performance-instrumentation calls, and the
 * companion start helper launches the screen from any Activity.
 */
package com.jaldara.cn.mop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.drarovan.ext.setOnSingleClickListener as setThrottledClickListener
import app.pickup.databinding.LottieButtonsBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class LottieDemoActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupButtons runs. Because it is lateinit, reading it before
     * that assignment throws.
     */
    private lateinit var binding: LottieButtonsBinding

    private fun setupButtons() {
        // The images folder is set together with the animation JSON so that the images the
        // animation refers to are looked up in that folder.
        binding.animationView.setImageAssetsFolder("nova/double_stars_label_zh/images")
        binding.animationView.setAnimation("nova/double_stars_label_zh/lottie.json")

        binding.secondaryButton.setThrottledClickListener {
            // While the animation is running, a tap does not restart it and only shows a short
            // toast.
            if (binding.animationView.isAnimating) {
                Toast.makeText(this, "播放中...", Toast.LENGTH_SHORT).show()
            } else {
                binding.animationView.playAnimation()
            }
        }

        binding.primaryButton.setThrottledClickListener {
            binding.animationView.cancelAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the span up to activityCreateEndIns covers the
        // whole creation, including layout inflation.
        NBSTraceEngine.startTracing(LottieDemoActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mop_activity_lottie_demo)
        setupButtons()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, LottieDemoActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin call comes before super and the end call after it, so the measured span covers
        // the super call.
        NBSAppInstrumentation.activityRestartBeginIns(LottieDemoActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(LottieDemoActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(LottieDemoActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(LottieDemoActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Starts the screen with an explicit intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LottieDemoActivity::class.java))
        }
    }
}
