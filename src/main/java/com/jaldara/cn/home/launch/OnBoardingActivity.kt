/*
 * Shows the onboarding guide and then hands off to the main screen. On first creation it draws the
 * layout behind a transparent status bar, adds UserGuideFragment over the whole content area, and
 * records an exposure event. The fragment's buttons call openMainActivity or
 * openMainWithBackStack, and both finish this activity so the user does not return to it. The
 * lifecycle overrides wrap their super calls with NBS instrumentation hooks.
 */
package com.jaldara.cn.home.launch

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampMainActivity
import app.login.SignInNavigator
import app.analytics.tracking.AnalyticsContext
import dagger.hilt.android.AndroidEntryPoint
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
@NBSInstrumented
class OnBoardingActivity : Hilt_OnBoardingActivity(), AnalyticsContext {

    /**
     * The service lookup is deferred until loginService is first read, and it may yield null; in
     * that case openMainWithBackStack launches the main screen alone.
     */
    private val loginServiceLazy: Lazy<SignInNavigator?> = lazy {
        ServiceLocator[SignInNavigator::class.java, "LoginService"]
    }

    private val loginService: SignInNavigator? by loginServiceLazy

    fun openMainActivity() {
        startActivity(
            Intent(this, RevampMainActivity::class.java)
        )
        finish()
    }

    fun openMainWithBackStack() {
        val mainIntent = Intent(this, RevampMainActivity::class.java)
        // This is null when no service is registered or the service returns no intent; the back
        // stack then holds only the main screen.
        val signInIntent = loginService?.getSignInIntent(this)

        // Intents are stacked in order, so sign-in opens on top of the main screen and pressing
        // back from sign-in lands on the main screen rather than on onboarding.
        TaskStackBuilder.create(this).apply {
            addNextIntent(mainIntent)
            signInIntent?.let { addNextIntent(it) }
            startActivities()
        }
        // Finishing removes onboarding from the task, so it is not left under the new activities.
        finish()
    }

    fun showUserGuide() {
        val fragment = UserGuideFragment.newInstance()
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of the transaction possibly being dropped if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitAllowingStateLoss()
    }

    fun setTransparentStatusBar() {
        window.apply {
            // These flags let content lay out beneath the status bar. Combined with the
            // transparent color below, the full-screen guide shows through it.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )

            statusBarColor = ContextCompat.getColor(this@OnBoardingActivity, R.color.transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(OnBoardingActivity::class.java.name)
        super.onCreate(savedInstanceState)

        setTransparentStatusBar()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            showUserGuide()
        }
        trackEvent(
            "SystemPopup_Expo",
            mapOf(
                "popup_name" to "入会引导页弹窗",
                "is_new_policy" to false,
                "screen_name" to "HomePage"
            )
        )
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, OnBoardingActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin hook runs before super and the end hook after it, so the span covers the
        // framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(OnBoardingActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(OnBoardingActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(OnBoardingActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(OnBoardingActivity::class.java.name)
        super.onStop()
    }

}
