/*
 * Hosts the city-list screen: it reads theme codes from the launching intent, adds a
 * RoomCityListFragment built from them into the container, and finishes on the app bar's back
 * action. Each lifecycle override also reports to the NBS tracing agent around the superclass
 * call.
 */
package com.jaldara.cn.home.room.store.citylist

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.home.databinding.AppBarDividerBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RoomCityListActivity : Hilt_RoomCityListActivity() {

    companion object {
        const val EXTRA_THEME_GROUP_CODE = "extra_theme_group_code"
        const val EXTRA_THEME_CODE = "extra_theme_code"
        const val EXTRA_RESULT_CITY = "extra_result_city_name"
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    lateinit var binding: AppBarDividerBinding
    /**
     * Read lazily on first use in onCreate; a missing extra becomes an empty string, so the
     * fragment never receives null codes.
     */
    private val themeGroupCode by lazy { intent.getStringExtra(EXTRA_THEME_GROUP_CODE) ?: "" }
    private val themeCode by lazy { intent.getStringExtra(EXTRA_THEME_CODE) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end,
        // so layout and fragment setup fall inside the measured span.
        NBSTraceEngine.startTracing(RoomCityListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_city_list)
        binding.appBar.onNavigationBackClick = { finish() }
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss commits even after state was saved instead of throwing.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    RoomCityListFragment.newInstance(themeGroupCode, themeCode),
                    RoomCityListFragment::class.simpleName
                )
                .commitAllowingStateLoss()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, RoomCityListActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RoomCityListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RoomCityListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop notify the application state monitor rather than using begin and end
        // markers.
        NBSApplicationStateMonitor.getInstance().activityStarted(RoomCityListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RoomCityListActivity::class.java.name)
        super.onStop()
    }
}
