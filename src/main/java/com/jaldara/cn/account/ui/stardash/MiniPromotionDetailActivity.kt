package com.jaldara.cn.account.ui.stardash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.common.api.MiniPromotionApiService
import api.AccountBffApi
import app.core.MainApplication
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class MiniPromotionDetailActivity : Hilt_MiniPromotionDetailActivity() {
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    @Inject
    lateinit var decorator: MiniPromotionDetailDecorator

    // Sends a signed-out user to the login screen, keeping the original target class in the intent.
    fun ensureLoggedIn(intent: Intent): Boolean {
        val userManager = MainApplication.instance
        if (!userManager.hasSessionToken()) {
            intent.putExtra("KEY_DIST_COMPONENT_CLASS_NAME", intent.component?.className)
            val loginService = ServiceLocator.getService(SignInNavigator::class.java, "LoginService") as SignInNavigator?
            val loginIntent = loginService?.getSignInIntent(this)
            // Only the component is taken from the login intent, so this intent's extras go along.
            // With no login service or no login intent, the fallback is ModuleNotFindActivity.
            intent.component = (loginIntent ?: Intent(this, ModuleNotFindActivity::class.java)).component
            startActivity(intent)
            // Finishes so this screen is not left on the back stack behind the login screen.
            finish()
        }
        return userManager.hasSessionToken()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MiniPromotionDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)

        val intent = intent
        // A false result means this instance is already finishing, so it returns before the layout
        // or decorator is set up. The create trace is still closed on this path.
        if (!ensureLoggedIn(intent)) {
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        setContentView(R.layout.activity_mini_promotion_detail)
        // Observers are registered before the launch intent is passed on, so the decorator is
        // attached when it handles its first intent.
        addLifecycleObservers(decorator)
        decorator.onIntentReceived(intent)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        decorator.onIntentReceived(intent)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The decorator sees each touch that reaches the activity, but the return value still
        // comes from the default handling.
        decorator.handleAppbarSwipe(event)
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,MiniPromotionDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MiniPromotionDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MiniPromotionDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MiniPromotionDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MiniPromotionDetailActivity::class.java.name)
        super.onStop()
    }
}
