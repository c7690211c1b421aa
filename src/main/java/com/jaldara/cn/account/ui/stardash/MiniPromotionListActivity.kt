/*
 * Hosts the mini promotion list screen. It runs the same session check as the detail screen, then
 * sets the list layout and registers the injected MiniPromotionListDecorator, which loads and
 * renders the list through this activity's AccountBffApi. As an analytics context it sends a
 * stardash_activity_view event with load, show, hide and unload parameter maps from onCreate,
 * onStart, onStop and onDestroy, plus a page-back event on back press. The remaining overrides add
 * NBS instrumentation marks around the framework calls.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.common.api.MiniPromotionApiService
import api.AccountBffApi
import tracking.EventParams
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class MiniPromotionListActivity : Hilt_MiniPromotionListActivity(), AnalyticsContext {
    /**
     * The decorator's loadData reads this field to request the promotion pages.
     */
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    @Inject
    lateinit var decorator: MiniPromotionListDecorator

    /**
     * These are the screen-level properties this analytics context exposes, and a new map is built
     * on every read.
     */
    override val commonProperties: Map<String, Any>
        get() = mapOf("screen_name" to "promotion_list_page")

    // Sends a signed-out user to the login screen, keeping the original target class in the intent.
    fun ensureLoggedIn(intent: Intent): Boolean {
        val userManager = MainApplication.instance
        if (!userManager.hasSessionToken()) {
            intent.putExtra("KEY_DIST_COMPONENT_CLASS_NAME", intent.component?.className)
            val loginService = ServiceLocator.getService(SignInNavigator::class.java, "LoginService") as SignInNavigator?
            val loginIntent = loginService?.getSignInIntent(this)
            intent.component = (loginIntent ?: Intent(this, ModuleNotFindActivity::class.java)).component
            startActivity(intent)
            finish()
        }
        return userManager.hasSessionToken()
    }

    /**
     * The decorator's toolbar navigation button also calls this method, so the system back key and
     * the toolbar arrow both send the page-back event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackPageBack("promotion_list_page")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MiniPromotionListActivity::class.java.name)
        super.onCreate(savedInstanceState)

        val intent = intent
        // On a redirect the method returns before any layout or decorator setup, and it closes the
        // create trace first.
        if (!ensureLoggedIn(intent)) {
            NBSAppInstrumentation.activityCreateEndIns()
            return
        }

        // The layout must exist before the decorator is registered, because the decorator's
        // onCreate and its lazy recycler view look up views by id in it.
        setContentView(R.layout.activity_mini_promotion_list)
        addLifecycleObservers(decorator)
        // The load event is sent only after a signed-in start, because a redirect returns earlier.
        trackEvent("stardash_activity_view", EventParams.getLoadParamsMap())
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        trackEvent("stardash_activity_view", EventParams.getUnloadParamsMap())
    }

    /**
     * onCreate does not pass the first intent to the decorator; the decorator reads
     * activity.intent directly. This call replaces that intent, so a notification flag on a later
     * delivery is seen on the next reload.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        decorator.onIntentReceived(intent)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MiniPromotionListActivity::class.java.name)
        super.onStart()
        // The show and hide events follow onStart and onStop, so they fire each time the screen
        // becomes visible or hidden, not just once.
        trackEvent("stardash_activity_view", EventParams.getShowParamsMap())
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MiniPromotionListActivity::class.java.name)
        super.onStop()
        trackEvent("stardash_activity_view", EventParams.getHideParamsMap())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,MiniPromotionListActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MiniPromotionListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MiniPromotionListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
}
