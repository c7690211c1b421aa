/*
 * Shows the list of achieved promotions and reports its lifecycle to analytics. onCreate first
 * checks for a session. Without one, it reroutes the launch intent to sign-in and finishes. With
 * one, it inflates the layout and registers AchievedMiniPromotionListDecorator as a lifecycle
 * observer to run the list. onCreate, onStart, onStop and onDestroy each send the same event name
 * with load, show, hide or unload parameters. commonProperties supplies a fixed screen name
 * through AnalyticsContext.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.baselib.ModuleNotFindActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import api.AccountBffApi
import tracking.EventParams
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
class AchievedMiniPromotionListActivity : Hilt_AchievedMiniPromotionListActivity(), AnalyticsContext {
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject lateinit var achievedMiniPromotionListDecorator: AchievedMiniPromotionListDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // ensureLoggedIn has already started sign-in and called finish when it returns false, so
        // the layout, the decorator and the load event are skipped.
        if (!ensureLoggedIn(intent)) return
        setContentView(R.layout.activity_achieved_mini_promotion_list)
        // The decorator looks its views up by ID lazily, so it has to be registered after
        // setContentView.
        this.addLifecycleObservers(achievedMiniPromotionListDecorator)
        trackEvent("stardash_complete_activity_view", EventParams.getLoadParamsMap())
    }

    override fun onDestroy() {
        super.onDestroy()
        trackEvent("stardash_complete_activity_view", EventParams.getUnloadParamsMap())
    }

    override fun onStart() {
        super.onStart()
        trackEvent("stardash_complete_activity_view", EventParams.getShowParamsMap())
    }

    override fun onStop() {
        super.onStop()
        trackEvent("stardash_complete_activity_view", EventParams.getHideParamsMap())
    }

    override val commonProperties: Map<String, Any?> get() =
        mapOf(
            "screen_name" to "promotion_achieved_list_page"
        )

    // Redirects to the login screen (keeping the original target) when there is no session.
    fun ensureLoggedIn(intent: Intent): Boolean {
        val application = MainApplication.instance
        if (!application.hasSessionToken()) {
            // Reuses this activity's own launch intent, so its extras go to sign-in too. The
            // current target class name is stored under a key before the component is swapped.
            intent.putExtra(
                "KEY_DIST_COMPONENT_CLASS_NAME", intent.component?.className
            )
            // Takes the component of the navigator's sign-in intent, or of ModuleNotFindActivity
            // when no "LoginService" navigator is registered.
            intent.component =
                (ServiceLocator.get(SignInNavigator::class.java, "LoginService")?.getSignInIntent(this)
                        ?: Intent(this, ModuleNotFindActivity::class.java)).component
            startActivity(intent)
            finish()
        }
        // Re-reads the session state rather than returning a flag set above.
        return application.hasSessionToken()
    }
}
