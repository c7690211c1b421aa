/*
 * Hosts the account settings screen: it inflates the layout, registers the injected decorator as a
 * lifecycle observer and forwards all activity results to it. Lifecycle steps are bracketed by NBS
 * instrumentation calls, and opening the screen is reported through SettingsTracker. When this
 * activity is the only one left in its task, finishing it first opens the home screen, so the user
 * lands in the app instead of leaving it.
 */
package com.jaldara.cn.account.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import app.shared.service.locator.ServiceLocator
import app.account.settings.tracking.SettingsTracker
import api.AccountBffApi
import app.analytics.tracking.AnalyticsContext
import delivery.HomeNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class AccountSettingsActivity : Hilt_AccountSettingsActivity(), AnalyticsContext {

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var decorator: AccountSettingsDecorator

    /**
     * Checks only the first app task, and launches the home intent before super.finish() so the
     * new activity is already queued when this one closes.
     */
    override fun finish() {
        with(activityManager) {
            appTasks[0]?.let { task ->
                task.taskInfo?.apply {
                    // numActivities == 1 means this screen is the task's last activity; with more
                    // activities below it, finish simply returns to the previous one.
                    if (numActivities == 1) startActivity(
                        (ServiceLocator.getService(HomeNavigator::class.java, "homeService") as HomeNavigator)
                            .homeIntentForAccount(this@AccountSettingsActivity)
                    )
                }

            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, whatever its request code, is handed to the decorator; no other handling
        // happens here.
        decorator.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after setup, so the traced span covers
        // layout inflation and observer registration.
        NBSTraceEngine.startTracing(AccountSettingsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)

        // From here on the decorator receives this activity's lifecycle callbacks, after the
        // content view is set.
        addLifecycleObservers(decorator)
        SettingsTracker.trackSystemSettingView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, AccountSettingsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AccountSettingsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AccountSettingsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The start is reported before super.onStart(), matching the stop report placed before
        // super.onStop().
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(AccountSettingsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(AccountSettingsActivity::class.java.name)
        super.onStop()
    }


}
