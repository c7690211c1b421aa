/*
 * Gathers the store feature's screen transitions in one object. requireLogin sends a user without
 * a session token to the sign-in screen. Each open function starts one store activity with a
 * single extra: a Store under "store_data" or a URL under "url".
 */
package app.explore.navigation

import android.app.Activity
import android.content.Intent
import app.core.MainApplication
import app.logging.Logger
import app.util2.startForResultFromActivity
import app.login.SignInNavigator
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.home.network.data.Store
import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreShareWebActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreWebViewActivity
import app.shared.service.locator.ServiceLocator

internal object ExploreStoreNavigator {

    private val storeService: MainApplication by lazy {
        MainApplication .getInstance()
    }

    fun requireLogin(activity: BaseActivity) {
        if (!storeService.hasSessionToken()) {
            // If no SignInNavigator is registered under this key, or it returns no intent, the
            // method returns without navigating.
            val intent = ServiceLocator.get(SignInNavigator::class.java, "LoginService")?.getSignInIntent(activity)
            if (intent == null) {
                return
            }
            // The result callback only logs; it does not look at the result code or check the
            // session again.
            activity.startForResultFromActivity(intent) { _, _ ->
                Logger.baseInfo("launchActivityForResult")
            }
        }
    }
    fun openStoreShare(
        activity: Activity,
        storeData: Store
    ) {
        val intent = Intent(
            activity,
            ExploreStoreShareWebActivity::class.java
        ).apply {
            putExtra("store_data", storeData)
        }
        activity.startActivity(intent)
    }

    /**
     * url may be null and is passed on unchanged, so the receiving activity can get a null "url"
     * extra.
     */
    fun openStoreWebView(activity: Activity, url: String?) {
        val intent = Intent(
            activity,
            ExploreStoreWebViewActivity::class.java
        ).apply {
            putExtra("url", url)
        }
        activity.startActivity(intent)
    }

    fun openExploreStore(activity: Activity, url: String?) {
        val intent = Intent(activity, ExploreStoreActivity::class.java).apply {
            putExtra("url", url)
        }
        activity.startActivity(intent)
    }
}
