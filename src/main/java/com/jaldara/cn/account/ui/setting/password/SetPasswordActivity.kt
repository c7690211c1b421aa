/*
 * Shows a set-password screen by placing one fragment in a container. onCreate reads a type string
 * from the launching intent, asks the service locator for the sign-in navigator, and adds the
 * fragment that navigator builds for that type. The remaining overrides only wrap their super
 * calls with tracing and instrumentation hooks.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import app.shared.service.locator.ServiceLocator
import app.login.SignInNavigator
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SetPasswordActivity : Hilt_SetPasswordActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SetPasswordActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)

        // A missing extra becomes an empty string, which is passed to the navigator unchanged.
        val setPasswordType = intent.getStringExtra("KEY_SET_PASSWORD_TYPE") ?: ""
        // The lookup is by interface class plus the "LoginService" name, and its result is
        // nullable.
        val signInNavigator = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
        // Falls back to an empty fragment when the login service is unavailable
        val setPasswordFragment = signInNavigator?.getSetPasswordFragment(setPasswordType) ?: Fragment()
        val ft = supportFragmentManager.beginTransaction()
        // Adds the fragment only on first creation. On recreation the fragment manager restores
        // the earlier fragment itself, so adding again would stack a duplicate in the container.
        // The commit still runs, empty, in that case.
        if (savedInstanceState == null) ft.add(R.id.container, setPasswordFragment)
        ft.commit()
        // Closes the trace opened by startTracing at the top of onCreate.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SetPasswordActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin and end marks bracket super.onRestart so the instrumentation can time the callback
        // itself.
        NBSAppInstrumentation.activityRestartBeginIns(SetPasswordActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SetPasswordActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SetPasswordActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only a "stopped" notice is sent here, with no end mark, unlike the other callbacks.
        NBSApplicationStateMonitor.getInstance().activityStopped(SetPasswordActivity::class.java.name)
        super.onStop()
    }
}
