/*
 * Runs the forgot-password screen: it inflates an app-bar-and-coordinator layout and puts one of
 * two fragments into it, depending on whether a session token is present. showError and
 * showErrorMessage show failures as snackbars on that coordinator. Each lifecycle override wraps
 * its super call with NBS tracing calls.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import api.AccountBffApi
import app.account.databinding.CoordinatorAppBarBinding
import app.network.http.HttpSecurityException
import app.ui.showSnackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import javax.inject.Inject

@NBSInstrumented
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /**
     * Assigned in onCreate; initAppbar, showError and showErrorMessage read it, so calling them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CoordinatorAppBarBinding

    @Inject
    lateinit var accountBffApi: AccountBffApi

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns after the last
        // step, so the traced span covers the whole creation.
        NBSTraceEngine.startTracing(ForgotPasswordActivity::class.java.name)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<CoordinatorAppBarBinding>(
            this,
            R.layout.activity_forgot_password
        )

        // This runs on every creation, including recreation after a configuration change, and
        // replace swaps out any fragment restored into view_pager, so a new fragment instance is
        // shown each time.
        if (app.hasSessionToken()) {
            supportFragmentManager.transaction {
                replace(R.id.view_pager, ForgotPasswordWhenLoginFragment())
            }
        } else {
            supportFragmentManager.transaction {
                replace(R.id.view_pager, ForgotPasswordWhenNotLoginFragment())
            }
        }

        initAppbar()
        NBSAppInstrumentation.activityCreateEndIns()
    }
    fun initAppbar() {
        // The app-bar back arrow goes through onBackPressed, so it behaves the same as the system
        // back key.
        binding.appBar.onNavigationBackClick = {
            this@ForgotPasswordActivity.onBackPressed()
        }
    }

    fun showError(e: Throwable) {
        // Only HttpSecurityException shows its own message; any other throwable, such as a
        // timeout, shows the generic network error string.
        val error: String = when (e) {
            is HttpSecurityException -> e.message
            else -> resources.getString(R.string.network_connect_in_error)
        }
        binding.coordinator.showSnackbar(error)
    }

    fun showErrorMessage(err: String){
        binding.coordinator.showSnackbar(err)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ForgotPasswordActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ForgotPasswordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ForgotPasswordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ForgotPasswordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ForgotPasswordActivity::class.java.name)
        super.onStop()
    }
}
