/*
 * Hosts the security verification step of sign-in: it unpacks the sign-in data passed in its
 * launch intent, hands it to SecurityVerificationFragment, and later decides where the user goes
 * after verification. onCreate sets the layout before calling showVerificationFragment, so the
 * container view exists for the fragment transaction. handleGotoResult either returns a result to
 * the caller or clears the task and opens a main destination, depending on the goto extra. The
 * lifecycle overrides bracket each super call with NBS instrumentation calls and add no behavior
 * of their own.
 */
package com.jaldara.cn.ui.signIn.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.account.user.UserInfo2
import app.login.LoginModule
import app.login.MainTab
import app.login.SignInType
import o.x.a.sso.navigation.NavigationHelper
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.login.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SecurityVerificationActivity : Hilt_SecurityVerificationActivity(),
    NavigationHelper {

    /**
     * Adds the fragment only on a fresh start; after recreation the fragment manager restores the
     * existing one, and adding it again would stack a second copy.
     */
    fun showVerificationFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The int extra is used as an ordinal into SignInType, and a missing extra gives 0,
            // the first constant. Missing string extras become empty strings.
            val type = SignInType.values()[intent.getIntExtra("SecurityVerificationActivity.key", 0)]
            val captchaId = intent.getStringExtra("SecurityVerificationActivity.token") ?: ""
            val verificationValue = intent.getStringExtra("SecurityVerificationActivity.phone") ?: ""
            val userName = intent.getStringExtra("SecurityVerificationActivity.username") ?: ""
            val password = intent.getStringExtra("SecurityVerificationActivity.password") ?: ""
            // The user name and password travel to the fragment together as one UserInfo2.
            val userInfo = UserInfo2(userName, password)
            val sign = intent.getStringExtra("SecurityVerificationActivity.sign") ?: ""

            val fragment =
                SecurityVerificationFragment.createInstance(type, captchaId, verificationValue, userInfo, sign)
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
    }

    fun handleGotoResult() {
        val homeService = LoginModule.getInstance().homeService
        homeService?.updateShortcuts()
        // A missing goto extra matches neither name and falls into the else branch, which ends on
        // the home page.
        when (val goto = intent.getStringExtra("SecurityVerificationActivity.extra.goto.key")) {
            MainTab.NONE.name, MainTab.FROM.name -> {
                // The goto value is echoed back so the launching screen can read where the flow
                // was headed.
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("SecurityVerificationActivity.extra.goto.key", goto)
                })
                finish()
            }
            else -> {
                // Finishes this activity and every one below it in the task before the destination
                // screen is opened from this context.
                finishAffinity()
                // Reads the same extra again: ACCNOUNT, GIFTCARD and INBOX open their own screens,
                // and anything else, null included, goes to the home page.
                when (intent.getStringExtra("SecurityVerificationActivity.extra.goto.key")) {
                    MainTab.ACCNOUNT.name -> openAccountHome(this)
                    MainTab.GIFTCARD.name -> openGiftCardHome(this)
                    MainTab.INBOX.name -> openInbox(this)
                    else -> LoginModule.getInstance().homeService?.goToHomePage(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the whole creation, including layout and
        // fragment setup, falls inside the trace.
        NBSTraceEngine.startTracing(SecurityVerificationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_verification)
        showVerificationFragment(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SecurityVerificationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SecurityVerificationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SecurityVerificationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the NBS state monitor rather than to
        // NBSAppInstrumentation, and onStop makes no end call after super.
        NBSApplicationStateMonitor.getInstance().activityStarted(SecurityVerificationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SecurityVerificationActivity::class.java.name)
        super.onStop()
    }

}
