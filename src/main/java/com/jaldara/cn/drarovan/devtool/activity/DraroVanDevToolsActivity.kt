/*
 * Shows a developer screen whose list holds one toggle row, and that toggle starts or stops a
 * mocked location in both PickupStateSource and GarviraMockSettings at once. onCreate sets the
 * layout through data binding, then attaches the adapter and decoration, then fills the adapter,
 * so binding must exist before setupRecyclerView touches it. Each lifecycle override wraps its
 * super call in instrumentation hooks keyed by the class name.
 */
package com.jaldara.cn.drarovan.devtool.activity

import android.os.Bundle
import android.view.KeyEvent

import androidx.databinding.DataBindingUtil

import app.garvira.kit.location.source.PickupStateSource
import app.garvira.kit.model.MockLocation
import app.garvira.kit.settings.GarviraMockSettings
import app.drarovan.databinding.RecyclerOnlyBinding
import app.voucher.adapter.ItemAdapter
import app.voucher.item.ListItem2.ToggleItem
import app.drarovan.ext.dpToPxInt
import app.product.decoration.CallbackItemDecoration

import com.didichuxing.doraemonkit.util.ToastUtils
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class DraroVanDevToolsActivity : Hilt_DraroVanDevToolsActivity() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerOnlyBinding
    /**
     * One adapter instance is created with the activity, so the list it is attached to and the
     * data set in loadStoreList are the same object.
     */
    private val adapter = ItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after the list is filled, so the traced
        // span covers the whole creation.
        NBSTraceEngine.startTracing(DraroVanDevToolsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.drarovan_activity_dev_tools)
        initViews()
        // Runs after initViews, so the adapter is already attached to the list when its data
        // arrives.
        loadStoreList()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initViews() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The qualifier is needed because inside apply a bare adapter would be the
            // RecyclerView's own property, assigning it to itself.
            adapter = this@DraroVanDevToolsActivity.adapter
            addItemDecoration(
                CallbackItemDecoration { outRect, _ ->
                    outRect.top = 4.dpToPxInt()
                    outRect.bottom = 4.dpToPxInt()
                }
            )
        }
    }

    private fun loadStoreList() {
        val items = listOf(
            // value 为 true 时停止 mock，否则 mock 至 88802 门店坐标
            ToggleItem("使用88802门店定位") { value: Boolean ->
                if (value) {
                    // Stopping clears both PickupStateSource and GarviraMockSettings, so neither
                    // keeps reporting the mocked location.
                    PickupStateSource.getInstance().stopMock()
                    GarviraMockSettings.setMockEnabled(false)
                    ToastUtils.showShort("已停止mock")
                } else {
                    // The same latitude and longitude go into both sources, and the location is
                    // set before startMock, so mocking never begins without coordinates.
                    PickupStateSource.getInstance().setMockLocation(22.123304, 113.562864)
                    GarviraMockSettings.setMockLocation(MockLocation(22.123304, 113.562864))
                    PickupStateSource.getInstance().startMock()
                    GarviraMockSettings.setMockEnabled(true)
                    ToastUtils.showShort("已mock至88802门店地址")
                }
            },
        )
        // The adapter's content is replaced with this single-item list.
        adapter.setData(items)
    }

    /**
     * Records the key press, then returns the default handling result unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DraroVanDevToolsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DraroVanDevToolsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DraroVanDevToolsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the state monitor before the super call; onStop has no
        // closing hook.
        NBSApplicationStateMonitor.getInstance().activityStarted(DraroVanDevToolsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DraroVanDevToolsActivity::class.java.name)
        super.onStop()
    }
}
