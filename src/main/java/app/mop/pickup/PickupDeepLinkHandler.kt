/*
 * Turns a deep-link URL into a DeepLinkProcessor for the pickup screens. onParseDeepLink resolves
 * the home intent, lowercases the URI host and dispatches on it. Most hosts end in gotoPickup,
 * which opens PickupActivity with the whole URI as data, requires login and pushes the screen. A
 * few hosts open their own activities instead. The reward host can return a deferred processor
 * that fetches and selects coupons through the account service before running the same pickup
 * request; unknown hosts yield null.
 */
package app.mop.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity
import com.jaldara.cn.mop.devtool.activity.PickupDevToolsActivity
import com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.nuwa.router.annotation.RouterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import app.logging.LogSink
import app.mvvm.extension.resourceOf
import app.pickup.navigation.AppNavigator
import app.progressoverlay.ProgressOverlay
import app.mop.confirm.errors.MopDataManager
import app.util3.LanguageManager
import delivery.HomeNavigator
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator

/**
 * Holds no mutable state, so each call builds fresh intents and processors and one instance can
 * serve any number of links.
 */
@RouterService
class PickupDeepLinkHandler : DeepLinkParseListener, LogSink, AppNavigator {

    companion object {
        const val PARAMETER_QUERY_STORE_ID = "store_id"
    }

    fun getKey(): String {
        return "deep_link_mop"
    }

    /**
     * The host is lowercased with Locale.ROOT, so "Pickup-MAP" still matches "pickup-map" and a
     * Turkish default locale cannot turn "I" into a dotless i. A URI without a host, such as an
     * opaque "app:pickup", yields null.
     */
    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        // Resolved before the host is checked, so the lookup runs even for hosts that end in null;
        // the same intent is handed to every processor built below.
        val homeIntent = ServiceLocator.getService(HomeNavigator::class.java, "homeService").homeIntent(act)

        val uri = Uri.parse(url)

        return uri?.host?.lowercase(Locale.ROOT)?.let {
            when (it) {
                "pickup" -> {
                    // Many hosts reach the same PickupActivity intent, and they differ only in the
                    // data URI it carries, whose host and query parameters stay intact.
                    gotoPickup(act, uri, homeIntent)
                }
                "pickup-dev-tools" -> {
                    gotoPickupDevTools(act, uri, homeIntent)
                }
                "pickup-history" -> {
                    gotoPickupHistory(act, uri, homeIntent)
                }
                "pickup-order-detail" -> {
                    gotoPickupReceipt(act, uri, homeIntent)
                }
                "pickup-map" -> {
                    // Only this route, besides the coffee card, drops the URI, and it never calls
                    // setRequireLogin.
                    gotoPickupMap(act, homeIntent)
                }
                "pickup-menu" -> {
                    gotoPickupMenu(act, uri, homeIntent)
                }
                "pickup-menu-category" -> {
                    gotoPickupMenuCategory(act, uri, homeIntent)
                }
                "pickup-menu-reward" -> {
                    // The only route whose result may run asynchronously and depends on the kind
                    // of activity that received the link.
                    updatePickupMenuReward(act, uri, homeIntent)
                }
                "pickup-product-detail" -> {
                    gotoPickupProductDetail(act, uri, homeIntent)
                }
                "pickup-product-customization" -> {
                    gotoPickupProductCustomization(act, uri, homeIntent)
                }
                "pickup-menu-scroll" -> {
                    goToPickupMenuTargetCategory(act, uri, homeIntent)
                }
                "pickup-shopping-bag" -> {
                    gotoPickupShoppingBag(act, uri, homeIntent)
                }

                "pickup-group-order" -> {
                    gotoPickupGroupOrder(act, uri, homeIntent)
                }
                "pickup-group-order-menu-scroll" -> {
                    goToPickupGroupMenuTargetCategory(act, uri, homeIntent)
                }
                "pickup-coffee-card" -> {
                    // The coffee card gets no URI and uses ShowMode.SHOW where the other routes
                    // use PUSH.
                    gotoPickupCoffeeCardActivity(act, homeIntent)
                }
                "pickup-pervious" -> {
                    gotoPickupPrevious(act, uri, homeIntent)
                }
                "pickup-storeselect" -> {
                    gotoPickupStoreSelect(act, uri, homeIntent)
                }
                "pickup-fixed-price-combo" -> {
                    gotoPickupFixedPriceCombo(act, uri, homeIntent)
                }
                "pickup-combo-menu" -> {
                    gotoPickupComboMenu(act, uri, homeIntent)
                }
                "pickup-store" -> {
                    gotoPickupStore(act, uri, homeIntent)
                }
                else -> null
            }
        }
    }

    private fun gotoPickupHistory(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        // Delegates unchanged to gotoPickup, as do the other one-line route functions below.
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupCoffeeCardActivity(act: Activity, homeIntent: Intent): IntentDeepLinkProcessor {
        // No data is set, so nothing from the link reaches the coffee card screen.
        val intent = Intent(act, PickupCoffeeCardActivity::class.java)
        return IntentDeepLinkProcessor(intent, homeIntent)
            .apply {
                setRequireLogin(true)
                setShowMode(ShowMode.SHOW)
            }
    }

    private fun gotoPickupFixedPriceCombo(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupShoppingBag(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickup(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        // setData(uri) with a null uri leaves the intent with no data rather than failing.
        val intent = Intent(act, PickupActivity::class.java).setData(uri)
        return IntentDeepLinkProcessor(intent, homeIntent)
            .apply {
                setRequireLogin(true)
                setShowMode(ShowMode.PUSH)
            }
    }

    private fun gotoPickupMenu(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun goToPickupMenuTargetCategory(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupStoreSelect(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }


    private fun getPickupRequest(context: Context, uri: Uri? = null, homeIntent: Intent): IntentDeepLinkProcessor {
        // Builds the same request as gotoPickup but takes a Context, so the reward flow can call
        // it with its BaseActivity; uri defaults to null.
        val intent = Intent(context, PickupActivity::class.java).setData(uri)
        return IntentDeepLinkProcessor(intent, homeIntent)
                .apply {
                    setRequireLogin(true)
                    setShowMode(ShowMode.PUSH)
                }
    }

    // Applies the coupon matching the benefitId query parameter before opening the pickup menu.
    private fun getPickupAndUpdateRewardRequest(
            baseActivity: BaseActivity,
            uri: Uri,
            dataManager: MopDataManager, progressOverlayProvider: ProgressOverlay? = null, homeIntent: Intent): DeepLinkProcessor {
        // Three cases: no benefitId builds a plain pickup request and leaves coupons alone;
        // "?benefitId=" (empty) clears coupons, then builds the pickup request; any other value
        // takes the deferred coupon path below.
        val benefitId: String? = uri.getQueryParameter("benefitId")?.toString()
        if (null == benefitId) return getPickupRequest(baseActivity, uri, homeIntent)
        // Every coupon call is null-safe, so if this lookup returns null the coupon work is
        // skipped and the empty-id branch still navigates.
        val currentService = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        if (benefitId.isEmpty()) {
            currentService?.couponService?.clearCoupons()
            return getPickupRequest(baseActivity, uri, homeIntent)
        }
        // Navigation waits for the coupon fetch, and the nested pickup request is run with the
        // same handler argument the outer processor receives.
        return DeepLinkProcessor.createProcessor {
            // Launched in the activity's lifecycleScope, so the coroutine is cancelled if the
            // activity is destroyed before the fetch finishes.
            baseActivity.lifecycleScope.launch {
                progressOverlayProvider?.showProgressOverlay(baseActivity)
                // The fetch runs on the IO dispatcher for the "MOP" channel, and the result comes
                // back wrapped with a status.
                val couponResource = resourceOf(Dispatchers.IO) {
                    currentService?.couponService?.fetchCoupons("MOP")?.coupons
                }

                // Only SUCCESS and ERROR navigate and dismiss the overlay.
                when (couponResource.status) {
                    State.SUCCESS -> {
                        val benefits = couponResource.data

                        // The selection is cleared before the match is looked up. With coupons [A,
                        // B] and benefitId=B, coupons are cleared, B goes to releaseCoupon and
                        // pickup opens. With benefitId=C, coupons are only cleared and pickup
                        // still opens.
                        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()

                        if (benefits.isNullOrEmpty()) {
                            // No coupons at all still opens pickup, after the clear above.
                            getPickupRequest(baseActivity, uri, homeIntent).handle(it)
                            progressOverlayProvider?.dismissProgressOverlay(baseActivity)
                            return@launch
                        }
                        val benefit = benefits.find { it.benefitId == benefitId }
                        if (benefit != null) {
                            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.releaseCoupon(benefit)
                        }
                        getPickupRequest(baseActivity, uri, homeIntent).handle(it)
                        progressOverlayProvider?.dismissProgressOverlay(baseActivity)
                    }
                    State.ERROR -> {
                        // A failed fetch still clears coupons and opens pickup, so the link never
                        // leaves the user on the overlay in this case.
                        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
                        getPickupRequest(baseActivity, uri, homeIntent).handle(it)
                        progressOverlayProvider?.dismissProgressOverlay(baseActivity)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun gotoPickupGroupOrder(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun goToPickupGroupMenuTargetCategory(act: Activity, uri: Uri, homeIntent: Intent): IntentDeepLinkProcessor {
        // The category name comes from categoryZH or categoryEN depending on the default language;
        // if that parameter is missing, category is null.
        val category: String? = if (LanguageManager.isChineseDefault()) {
            uri.getQueryParameter("categoryZH")
        } else {
            uri.getQueryParameter("categoryEN")
        }
        // Only the category is forwarded; the rest of the URI is not set on this intent.
        val intent = PickupGroupOrderMenuActivity.createIntent(act, category = category)
        return IntentDeepLinkProcessor(intent, homeIntent)
                .apply {
                    setShowMode(ShowMode.PUSH)
                    setRequireLogin(true)
                }
    }

    private fun gotoPickupPrevious(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupMenuCategory(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupStore(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupProductDetail(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupProductCustomization(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun updatePickupMenuReward(act: Activity, uri: Uri, homeIntent: Intent): DeepLinkProcessor {
        // The coupon flow needs BaseActivity's lifecycleScope, so any other activity gets
        // DeepLinkProcessor.empty().
        return if (act !is BaseActivity) {
            DeepLinkProcessor.empty()
        } else {
            val dataManager = MOPEntry.get().mopDataManager
            // The overlay is shown only when the activity itself implements ProgressOverlay;
            // otherwise every overlay call is skipped.
            val progressOverlay: ProgressOverlay? = if (act is ProgressOverlay) act else null
            getPickupAndUpdateRewardRequest(act, uri, dataManager, progressOverlay, homeIntent)
        }
    }


    private fun gotoPickupComboMenu(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        return gotoPickup(act, uri, homeIntent)
    }

    private fun gotoPickupDevTools(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        // Unlike the map route, the dev tools route keeps the URI as data and requires login.
        val intent = Intent(act, PickupDevToolsActivity::class.java).setData(uri)
        return IntentDeepLinkProcessor(intent, homeIntent)
                .apply {
                    setShowMode(ShowMode.PUSH)
                    setRequireLogin(true)
                }
    }

    private fun gotoPickupMap(act: Activity, homeIntent: Intent): IntentDeepLinkProcessor {
        // The extra is always true, and no login requirement is set on this processor.
        return IntentDeepLinkProcessor(
                Intent(act, PickupStoreLocatorActivity::class.java).putExtra("gotoPickupEnable", true),
                homeIntent).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoPickupReceipt(act: Activity, uri: Uri?, homeIntent: Intent): IntentDeepLinkProcessor {
        val intent = Intent(act, PickupReceiptActivity::class.java).setData(uri)
        // The "id" query parameter becomes the order_id extra. If it is missing, the extra is an
        // empty string, and the full URI is still attached as data.
        val orderId = uri?.getQueryParameter("id").orEmpty()
        intent.putExtra("order_id", orderId)
        return IntentDeepLinkProcessor(intent, homeIntent)
            .apply {
                setRequireLogin(true)
                setShowMode(ShowMode.PUSH)
            }
    }
}
