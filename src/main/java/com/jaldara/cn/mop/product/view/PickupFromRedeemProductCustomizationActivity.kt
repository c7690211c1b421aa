/*
 * Opens a product customization screen for a product being redeemed for pickup, and hands the
 * caller's result callback to the shared launch helper. Most of the screen's work happens in the
 * Hilt-generated base class and the view model. This class itself only supplies that view model,
 * wraps each lifecycle callback with NBS instrumentation calls, and offers a companion launcher
 * that prepares the launch data.
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.product.vm.PickupFromRedeemProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util2.startForResultFromActivity
import app.cache.PageCache
import cart.customization.model.CustomizationArguments

@NBSInstrumented
@AndroidEntryPoint
class PickupFromRedeemProductCustomizationActivity : Hilt_PickupFromRedeemProductCustomizationActivity() {
    /**
     * The view model is created lazily through the activity-scoped viewModels delegate, so it
     * survives configuration changes and overrides the base class's viewModel.
     */
    override val viewModel by viewModels<PickupFromRedeemProductCustomizationViewModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override brackets the super call: the begin or trace call runs before it
        // and the end call after it, so the timing covers only the framework and base-class work.
        NBSTraceEngine.startTracing(PickupFromRedeemProductCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupFromRedeemProductCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupFromRedeemProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupFromRedeemProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupFromRedeemProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Stopping only reports the state change, and there is no end call after super as the other
     * hooks have.
     */
    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupFromRedeemProductCustomizationActivity::class.java.name)
        super.onStop()
    }

    companion object {

        /**
         * The product id travels as an intent extra, but the customization arguments go through
         * PageCache, which is filled before the activity is launched. The callback receives the
         * success flag and the returned data through startForResultFromActivity.
         */
        fun start(activity: AppCompatActivity, productId: String?, customizationArguments: CustomizationArguments?, callback: (success: Boolean, data: Intent?) -> Unit) {
            val intent = Intent(activity, PickupFromRedeemProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            // A null customizationArguments is still stored, as a map entry with a null value
            // under the same page and key.
            PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
            activity.startForResultFromActivity(intent, null, callback)
        }
    }
}
