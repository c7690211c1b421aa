/*
 * Shows one pickup store's details. The store model arrives as a parcelable extra under
 * "store_details", written by start, and is read lazily when the weekly operating hours are bound
 * in onCreate. Map setup and teardown go to the injected executor, which finds its MapView in this
 * activity's layout, so the content view must be set before initMap. Lifecycle callbacks wrap
 * their super calls with tracing and instrumentation hooks.
 */
package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.util2.getLocalizedString
import app.pickup.cart.ext.getBusinessTimeForDay
import app.pickup.databinding.StoreDetailBaseBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.mop.R
import javax.inject.Inject

@NBSInstrumented
class PickupStoreDetailsActivity : Hilt_PickupStoreDetailsActivity() {
    
    @Inject
    lateinit var executor: PickupStoreDetailsExecutor
    
    @Inject
    lateinit var decorator: PickupStoreDetailsDecorator
    
    private lateinit var binding: StoreDetailBaseBinding
    
    // 缓存intent中的店铺数据
    private val store by lazy { intentStore ?: throw NullPointerException("missing store model.") }
    /**
     * Read on first access; if the extra is missing, store throws NullPointerException, and here
     * that first access happens during onCreate through bindOperatingHours.
     */
    private val intentStore by lazy { intent.getParcelableExtra<PickupStoreDetailsModel>("store_details") }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        // The layout must be inflated first because the executor looks up R.id.map_view in this
        // activity lazily; calling initMap before setContentView would not find the map view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_store_details)
        
        addLifecycleObservers(executor, decorator)
        // Passes the saved state on so the map view can restore itself.
        executor.initMap(savedInstanceState)
        
        bindOperatingHours()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pairs each localized day abbreviation with the store's hours for the matching lowercase
     * English day key, in order Monday to Sunday; the toolbar's back arrow goes through
     * onBackPressed.
     */
    private fun bindOperatingHours() {
        binding.toolbar.onNavigationBackClick = {
            onBackPressed()
        }
        binding.operatingSchedule.setDate(mutableListOf(
            getLocalizedString(R.string.Monday_abbr) to store.getBusinessTimeForDay("monday"),
            getLocalizedString(R.string.Tuesday_abbr) to store.getBusinessTimeForDay("tuesday"),
            getLocalizedString(R.string.Wednesday_abbr) to store.getBusinessTimeForDay("wednesday"),
            getLocalizedString(R.string.Thursday_abbr) to store.getBusinessTimeForDay("thursday"),
            getLocalizedString(R.string.Friday_abbr) to store.getBusinessTimeForDay("friday"),
            getLocalizedString(R.string.Saturday_abbr) to store.getBusinessTimeForDay("saturday"),
            getLocalizedString(R.string.Sunday_abbr) to store.getBusinessTimeForDay("sunday")
        ))
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        /**
         * 调起活动
         *
         * @param details 需要展示的store
         */
        fun start(activity: Activity,
                  requestCode: Int = -1,
                  details: PickupStoreDetailsModel) {
            // The default requestCode of -1 is negative, so Android treats the launch like
            // startActivity and no result comes back; a value of 0 or more returns one through
            // onActivityResult.
            val intent = Intent(activity, PickupStoreDetailsActivity::class.java)
            intent.putExtra("store_details", details)
            activity.startActivityForResult(intent, requestCode)
        }
    }

     override fun onRestart() {
         NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
         super.onRestart()
         NBSAppInstrumentation.activityRestartEndIns()
     }

     override fun onResume() {
         NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
         super.onResume()
         NBSAppInstrumentation.activityResumeEndIns()
     }

     override fun onStart() {
         NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
         super.onStart()
         NBSAppInstrumentation.activityStartEndIns()
     }

     /**
      * Unlike the other callbacks, stop only reports the state change before super, with no end
      * marker after it.
      */
     override fun onStop() {
         NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
         super.onStop()
     }
}
