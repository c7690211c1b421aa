/*
 * Shows a developer-tools screen as a list of tappable entries, each built from a title and an
 * action. onCreate inflates the data-bound layout, attaches the shared adapter to the
 * RecyclerView, then fills the adapter with entries. The actions toggle a menu-sync flag, edit or
 * clear values kept by DeliveryStore, open a deep link, or fetch an order through the view model
 * and open the payment-done screen with it. The lifecycle overrides wrap each superclass call with
 * tracing hooks.
 */
package com.jaldara.cn.delivery.devtool.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.delivery.devtools.list.DeliveryAdapter
import app.delivery.devtools.model.DeliveryDevToolsModel
import app.delivery.binding2.RecyclerBinding
import app.account.navigation2.DeepLinkManager
import menu.sync.MenuSyncFlags
import app.pickup.settings.DeliveryStore
import app.progressoverlay.ProgressOverlay
import app.util3.DimensionUtils.dpToPxInt
import app.product.decoration.CallbackItemDecoration
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.devtool.vm.DeliveryDevToolsViewModel
import com.jaldara.cn.delivery.payment.activity.DeliveryPaymentDoneActivity
import com.jaldara.cn.mod.R

@NBSInstrumented
class DeliveryDevToolsActivity : Hilt_DeliveryDevToolsActivity(), ProgressOverlay {

    /**
     * Created lazily by viewModels(), so it is first built when the payment entry's action uses
     * it.
     */
    private val viewModel: DeliveryDevToolsViewModel by viewModels()
    /**
     * Assigned in onCreate before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerBinding
    /**
     * Created with the activity so setupRecyclerView and the entry actions all work on the same
     * list.
     */
    private val adapter = DeliveryAdapter()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so layout inflation is measured too;
        // activityCreateEndIns closes it.
        NBSTraceEngine.startTracing(DeliveryDevToolsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_dev_tools)
        binding.lifecycleOwner = this

        setupViews()
        initMenuItems()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    // Debug entries; each action receives the position of the clicked item.
    private fun initMenuItems() {
        adapter.data = listOf(DeliveryDevToolsModel("exampleapp://delivery-plus",
                { DeepLinkManager.handleDeepLink(this, "exampleapp://delivery-plus") }),

                DeliveryDevToolsModel("菜单Debug | 状态:${MenuSyncFlags.enabled}", {
                    // The title is built once when the list is created, so it is rewritten here to
                    // keep the status text current. For example, true becomes false and the title
                    // then ends with 状态:false.
                    MenuSyncFlags.enabled = !MenuSyncFlags.enabled
                    (adapter.data[it] as DeliveryDevToolsModel).title = "菜单Debug | 状态:${MenuSyncFlags.enabled}"
                    // Redraws every row, because changing the title field alone does not tell the
                    // adapter anything changed.
                    adapter.notifyDataSetChanged()
                }),
                DeliveryDevToolsModel("清除SharedPreferences", { DeliveryStore.pref.edit().clear().apply() }),
                DeliveryDevToolsModel("跳转到支付完成页面", {
                    // The callback receives the fetched order detail and hands it to the
                    // payment-done launcher.
                    viewModel.fetchOrderDetail("360287970375900695", {
                        DeliveryPaymentDoneActivity.Launcher.start(this, it)
                    })
                })
                ,
                DeliveryDevToolsModel("选店bubble重置", { DeliveryStore.pref.edit().putBoolean("key_show_change_store_tips", true).apply() }),
                DeliveryDevToolsModel("清除agreement缓存", { DeliveryStore.hasDeliveryOrder = false })
        )
    }


    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter = this@DeliveryDevToolsActivity.adapter
            // Adds 4 dp above and below every item, so two adjacent rows end up 8 dp apart.
            addItemDecoration(CallbackItemDecoration { outRect, _ ->
                outRect.top = dpToPxInt(4)
                outRect.bottom = dpToPxInt(4)
            })
        }
    }

    private fun setupViews() {
        setupRecyclerView()
    }


    override
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Reports the key press to tracing first; the return value is whatever the superclass
        // returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryDevToolsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override
    fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryDevToolsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override
    fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryDevToolsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override
    fun onStart() {
        // Start and stop only notify the state monitor with this class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryDevToolsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override
    fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryDevToolsActivity::class.java.name)
        super.onStop()
    }
}
