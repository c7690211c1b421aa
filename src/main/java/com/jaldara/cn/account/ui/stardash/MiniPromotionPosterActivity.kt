/*
 * Shows the mini promotion poster screen only to a signed-in user, and hands the layout's logic to
 * an injected decorator. onCreate calls checkLoginOrRedirect first. Only when there is a session
 * token does it set the layout, register the decorator as a lifecycle observer and pass it the
 * launch intent. Later intents and key presses go to the same decorator.
 */
package com.jaldara.cn.account.ui.stardash

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.core.MainApplication
import api.MiniPromotionApi
import app.login.SignInNavigator
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.ModuleNotFindActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniPromotionPosterActivity : Hilt_MiniPromotionPosterActivity() {

    @Inject
    lateinit var decorator: MiniPromotionPosterDecorator

    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApi

    /**
     * Reuses the incoming intent, so its extras reach the sign-in screen together with the
     * original class name. It falls back to ModuleNotFindActivity when no sign-in intent can be
     * obtained.
     */
    private fun checkLoginOrRedirect(intent: Intent): Boolean {
        val mainApplication = MainApplication.get()
        if (!mainApplication.hasSessionToken()) {
            // remember the original target, then send the intent to the login screen instead
            intent.putExtra("KEY_DIST_COMPONENT_CLASS_NAME", intent.component?.className)
            val redirectIntent = (ServiceLocator.getService(SignInNavigator::class.java, "LoginService") as SignInNavigator?)?.getSignInIntent(this) ?: Intent(this, ModuleNotFindActivity::class.java)

            intent.component = redirectIntent.component
            startActivity(intent)
            finish()
        }
        // Re-reads the token instead of caching it, so after a redirect this returns false and
        // onCreate stops before setContentView.
        return mainApplication.hasSessionToken()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        val result = checkLoginOrRedirect(intent)
        if (!result) {
            return
        }

        setContentView(R.layout.activity_mini_promotion_poster)

        addLifecycleObservers(decorator)

        decorator.onIntentReceived(this.intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        decorator.handleKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This only updates the decorator's stored extras; nothing here renders the poster again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        decorator.onIntentReceived(intent)
    }

}
