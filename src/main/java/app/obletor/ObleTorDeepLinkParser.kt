/*
 * Turns deep-link URLs into navigation by matching the URI host and returning an
 * IntentDeepLinkProcessor that wraps an Intent for the target screen, or null when the host is not
 * recognised. Each route reads its query parameters and copies them into Intent extras. The
 * web-view routes first build a combined URL string and pass it as the "url" extra. The ObleTor
 * tab is the only route whose Intent comes from a HomeNavigator fetched from ServiceLocator rather
 * than being built here.
 */
package app.obletor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.deeplink.processor.IntentDeepLinkProcessor
import delivery.HomeNavigator
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailActivity
import com.jaldara.cn.obletor.coffeebean.home.CoffeeBeanHomeActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreActivity
import com.jaldara.cn.obletor.home.ui.ExploreStoreWebViewActivity
import com.jaldara.nuwa.router.annotation.RouterService
import java.util.Locale
import app.shared.service.locator.ServiceLocator

@RouterService
class ObleTorDeepLinkParser:DeepLinkParseListener {
    val key: String
        get() = "deep_link_star_world"

    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        val uri = Uri.parse(url)
        // The host is lowercased before matching, so "Stores" and "STORES" both reach
        // gotoExploreStorePage; a URL with no host becomes a null key and falls to the null
        // branch.
        return when (uri?.host?.lowercase(Locale.getDefault())) {
            "obletor" -> gotoObleTorTab(act)
            "stores_search" -> gotoExploreStoreSearch(act, uri)
            "stores" -> gotoExploreStorePage(act, uri)

            "store-navigate" -> goToSpecificStore(act, uri)
            "coffee-bean-home" -> startCoffeeBeanHomePage(act)
            "coffee-bean-detail" -> gotoCoffeeBeanDetailActivity(act, uri)
            "stores_detail" -> gotoExploreStoreDetail(act, uri)
            else -> null
        }
    }

    private fun gotoObleTorTab(activity: Activity): DeepLinkProcessor {
        val service = ServiceLocator.getService(HomeNavigator::class.java, "homeService") as HomeNavigator
        val intent: Intent = service.getObletorIntent(activity)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun gotoExploreStorePage(activity: Activity, uri: Uri): DeepLinkProcessor? {
        // A missing "url" parameter becomes an empty string, so the extra is always present.
        var url:String? = uri.getQueryParameter("url") ?: ""
        val intent = Intent(activity,ExploreStoreActivity::class.java)
        intent.putExtra("url", url)
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun gotoExploreStoreDetail(activity: Activity, uri: Uri): DeepLinkProcessor? {
        // The part of the deep link after '#' is appended to the "url" query parameter
        val uriString: String = uri.toString()
        val params: String = uriString.split("#").getOrElse(1) { "" }
        val urlParam: String = uri.getQueryParameter("url") ?: ""
        val intent = Intent(activity, ExploreStoreWebViewActivity::class.java)
        intent.putExtra("url", "$urlParam#${params}")
        return IntentDeepLinkProcessor(intent, null)
    }

    private fun gotoExploreStoreSearch(activity: Activity, uri: Uri): DeepLinkProcessor? {
        // The fixed search-page fragment is always appended, so a missing "url" leaves only that
        // fragment as the extra.
        var url = (uri.getQueryParameter("url") ?: "") + "#/pages/starExploration/pages/search_page/index"
        val intent = Intent(activity, ExploreStoreWebViewActivity::class.java)
        intent.putExtra("url", url)
        return IntentDeepLinkProcessor(intent, null)

    }

    private fun goToSpecificStore(activity: Activity, uri: Uri): DeepLinkProcessor? {
        // An absent storeId is put into the Intent as a null extra rather than being omitted.
        val storeId = uri.getQueryParameter("storeId")
        return IntentDeepLinkProcessor(Intent(activity, ExploreStoreActivity::class.java).
        apply { putExtra("storeId",storeId)}, null)
    }

    private fun startCoffeeBeanHomePage(activity: Activity): DeepLinkProcessor? {
        return IntentDeepLinkProcessor(Intent(activity, CoffeeBeanHomeActivity::class.java), null)
    }

    private fun gotoCoffeeBeanDetailActivity(activity: Activity, uri: Uri): DeepLinkProcessor? {
        // Missing parameters become empty strings, and the extras are renamed to the snake_case
        // keys the detail screen reads.
        val productId = uri.getQueryParameter("productId") ?: ""
        val beanCode = uri.getQueryParameter("beanCode") ?: ""
        return IntentDeepLinkProcessor(Intent(activity, CoffeeBeanDetailActivity::class.java).apply {
            putExtra("product_id", productId)
            putExtra("bean_code", beanCode)
        }, null)
    }
}
