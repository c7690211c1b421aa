/*
 * Lists five permission groups in a RecyclerView and fills in each row's description from a
 * setting config loaded through a view model. onCreate wires the app bar, attaches the lazily
 * built adapter, starts loading and observes the config. applySettingConfig writes strings into
 * the same PermissionData objects the adapter holds and then refreshes it. The list order is
 * therefore a contract: applySettingConfig addresses rows by position 0 to 4.
 */
package com.jaldara.cn.account.ui.setting.permission

import android.Manifest
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.SettingConfigViewModel
import com.jaldara.cn.account.ui.setting.settingconfig.SettingConfigModel
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import app.account.permission.injection.PermissionSettingsAdapter
import app.account.permission.injection.PermissionSettingsAdapter.PermissionData
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class PermissionSettingsActivity : Hilt_PermissionSettingsActivity() {

    /**
     * Activity-scoped view model, kept across configuration changes, so a rotation reuses the
     * already loaded config.
     */
    private val viewModel by viewModels<SettingConfigViewModel>()

    /**
     * Each entry has a title resource, a mutable description that starts empty, the permissions
     * for the row, and a gaPoint pair whose texts read allow first, then deny. The calendar row's
     * pair is empty. Reordering or inserting entries shifts the indices used in
     * applySettingConfig.
     */
    private val permissionItems: List<PermissionData> = listOf(
            //Location permission
            PermissionData(
                    titleRes = R.string.permission_location,
                    describeRes = "",
                    permissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    gaPoint = Pair("Go to system settings to allow location permission",
                            "Go to system settings to deny location permission")),
            //Phone permission
            PermissionData(
                    titleRes = R.string.permission_device_information,
                    describeRes = "",
                    permissions = listOf(Manifest.permission.READ_PHONE_STATE),
                    gaPoint = Pair("Go to system settings to allow device information permission",
                            "Go to system settings to deny device information permission")),
            //Camera permission
            PermissionData(
                    titleRes = R.string.permission_camera,
                    describeRes = "",
                    permissions = listOf(Manifest.permission.CAMERA),
                    gaPoint = Pair("Go to system settings to allow camera permission",
                            "Go to system settings to deny camera permission")),
            //Storage permission
            PermissionData(
                    titleRes = R.string.permission_file,
                    describeRes = "",
                    permissions = listOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    ),
                    gaPoint = Pair("Go to system settings to allow file permission",
                            "Go to system settings to deny file permission")),
            //Calendar permission
            PermissionData(
                    titleRes = R.string.permission_calendar,
                    describeRes = "",
                    permissions = listOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                    ),
                    gaPoint = Pair("", ""),
            )
    )

    override fun onBackPressed() {
        // Records the back action with this class name before the default handling finishes the
        // activity.
        trackPageBack(javaClass.name)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PermissionSettingsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_settings)

        // The app bar back button calls finish directly, so it bypasses onBackPressed and
        // trackPageBack.
        findViewById<SbuxLightAppBar>(R.id.appbar).onNavigationBackClick = {
            finish()
        }

        // This first access builds the lazy adapter over permissionItems.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // loading starts before observing. LiveData hands the latest value to a new observer once
        // the activity is active, so a result set in between is still applied.
        viewModel.loadData()
        viewModel.settingConfigLiveData.observe(this) {
            applySettingConfig(it)
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PermissionSettingsActivity::class.java.name)
        super.onResume()
        // Redraws all rows each time the screen returns to the foreground, for example after a
        // trip to system settings.
        adapter.notifyDataSetChanged()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PermissionSettingsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PermissionSettingsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PermissionSettingsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PermissionSettingsActivity::class.java.name)
        super.onStop()
    }

    /**
     * Holds the permissionItems reference itself, which lets description changes made later appear
     * on the next notify.
     */
    private val adapter: PermissionSettingsAdapter by lazy {
        PermissionSettingsAdapter(this, permissionItems)
    }

    private fun applySettingConfig(model: SettingConfigModel?) {
        // A null model or a null android section sets every description back to empty. For
        // example, a config whose android part has only camera = "X" gives row 2 "X" and the other
        // four rows "".
        permissionItems[0].describeRes = model?.android?.location ?: ""
        permissionItems[1].describeRes = model?.android?.notification ?: ""
        permissionItems[2].describeRes = model?.android?.camera ?: ""
        permissionItems[3].describeRes = model?.android?.file ?: ""
        permissionItems[4].describeRes = model?.android?.calendar ?: ""
        // Refreshes the whole list, because up to five rows may have changed at once.
        adapter.notifyDataSetChanged()
    }
}
