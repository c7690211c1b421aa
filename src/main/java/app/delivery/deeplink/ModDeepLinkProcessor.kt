/*
 * Maps deep-link URLs whose host names a delivery screen to a DeepLinkProcessor that opens that
 * screen. onParseDeepLink lowercases the host, looks up the home intent once, and dispatches to a
 * per-host builder. Most builders funnel into getDeliveryUriRequest, which creates the delivery
 * activity intent with a tab code, a plus flag and the link's URI, then wraps it in an
 * IntentDeepLinkProcessor that requires login. The receipt, group-menu and dev-tools hosts instead
 * build explicit activity intents shown in PUSH mode. Only the reward host with a non-empty
 * benefitId returns a processor built by createProcessor, which fetches MOD coupons on the IO
 * dispatcher and marks the matching one used before opening the menu.
 */
package app.delivery.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.di.ModEntry
import app.logging.LogSink
import app.mvvm.extension.resourceOf
import app.account.navigation2.DeepLinkInfo
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import app.util3.LanguageManager
import o.x.a.appservice.AppServiceApi
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.navigation.NavigationProvider
import app.delivery.nav.DeliveryNavigator
import delivery.HomeNavigator
import delivery.OrderTab
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.delivery.devtool.activity.DeliveryDevToolsActivity
import com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity
import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity
import com.jaldara.nuwa.router.annotation.RouterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.shared.service.locator.ServiceLocator
import java.util.Locale

/**
 * 拦截原迪链接，使其前往 Delivery 版本的跳转
 *
 */
@RouterService
class ModDeepLinkProcessor: DeepLinkParseListener,
      LogSink, NavigationProvider {
   /**
    * Constant identifier string; the getter returns the same literal on every read and holds no
    * state.
    */
   val key: String
      get() = "deep_link_mod"

   override fun onParseDeepLink(
      act: Activity,
      url: String,
   ): DeepLinkProcessor? {
      // The home intent is looked up once per call and handed to every processor built below as
      // its second argument; it is null when the service lookup yields nothing.
      val intent = ServiceLocator.getService(HomeNavigator::class.java, "homeService")
         ?.homeIntent(act)
      val uri = Uri.parse(url)
      // Locale.ROOT keeps host matching independent of the device language. Each branch is an
      // exact string match, so "delivery-plus" never catches "delivery-plus-group-meal-tab". The
      // delivery-plus, delivery-plus-group-meal-tab and delivery-history branches pass no URI, so
      // their delivery intent carries no data.
      return when (uri?.host
         ?.lowercase(Locale.ROOT)) {
         "delivery-order-detail" -> gotoDeliveryReceiptActivity(act, uri, intent)
         "delivery-group-order-menu-scroll" -> goToDeliveryGroupMenuTargetCategory(act, uri, intent)
         "delivery-group-order" -> gotoDeliveryGroupOrder(act, uri = uri, intent = intent)
         "delivery-product-detail" -> gotoDeliveryProductDetailPage(act, uri, intent)
         "delivery-plus-group-meal-tab" -> gotoDeliveryCalleVioTab(act, orderTab = OrderTab.GROUP_MEAL, intent = intent, isPlus = true)
         "delivery-plus" -> gotoDeliveryMenu(act, orderTab = OrderTab.MENU, intent = intent, isPlus = true)
         "delivery-group-meal" -> gotoDeliveryCalleVio(act, uri = uri, intent = intent)
         "delivery-group-meal-tab" ->  gotoDeliveryCalleVioTab(act, orderTab = OrderTab.GROUP_MEAL, uri = uri, intent = intent)
         "delivery-menu-reward" ->  goToDeliveryAndUpdateReward(act, uri, intent)
         "delivery-menu-category" -> gotoDeliveryMenuCategory(act, uri = uri, intent = intent)
         "delivery-menu-scroll" -> goToDeliveryMenuTargetCategory(act, uri = uri, intent = intent)
         "delivery-combo-menu" -> gotoDeliveryComboMenu(act, uri = uri, intent = intent)
         "delivery-fixed-price-combo" -> gotoDeliveryFixedPriceComboMenu(act, uri = uri, intent = intent)
         "delivery-cart-additem" -> gotoDeliveryCardAddItem(act, uri = uri, intent = intent)
         "delivery-cart" -> gotoDeliveryCart(act, uri = uri, intent = intent)
         "delivery-history" -> gotoDeliveryHistory(act, orderTab = OrderTab.HISTORY, intent = intent)
         "delivery-menu" -> gotoDeliveryMenu(act, orderTab = OrderTab.MENU, uri = uri, intent = intent)
         "delivery" -> gotoDelivery(act, uri = uri, intent = intent)
         "delivery-dev-tools" -> gotoDeliveryDevToolsActivity(act, uri, intent)
         else -> null
      }
   }

   /**
    * Opens the delivery activity on the MENU tab with the URI attached; the wrappers below follow
    * the same pattern and differ in name and, for some, in tab or plus flag.
    */
   private fun gotoDeliveryGroupOrder(context: Context,
                                      orderTab: OrderTab = OrderTab.MENU,
                                      uri: Uri? = null,
                                      intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun goToDeliveryAndUpdateReward(activity: Activity,
                                           uri: Uri,
                                           intent: Intent?): DeepLinkProcessor {
      // The reward flow needs a BaseActivity for its lifecycleScope, and any other Activity gets
      // DeepLinkProcessor.empty(). The overlay argument is null when the activity does not
      // implement ProgressOverlay, which only skips the spinner.
      return if (activity is BaseActivity) {
         goToDeliveryAndUpdateReward(activity,
               ModEntry.instance.modDataManager,
               uri,
               activity as? ProgressOverlay,
               intent)
      } else {
         DeepLinkProcessor.empty()
      }
   }

   /**
    * isPlus defaults to false, so only the delivery-plus-group-meal-tab call sets the is_plus
    * extra to true; both callers pass OrderTab.GROUP_MEAL.
    */
   private fun gotoDeliveryCalleVioTab(context: Context,
                                        orderTab: OrderTab = OrderTab.MENU,
                                        uri: Uri? = null,
                                        intent: Intent?,
                                        isPlus: Boolean = false
   ): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent, isPlus)
   }

   private fun gotoDeliveryCalleVio(context: Context,
                                     orderTab: OrderTab = OrderTab.MENU,
                                     uri: Uri? = null,
                                     intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun gotoDelivery(context: Context,
                            orderTab: OrderTab = OrderTab.MENU,
                            uri: Uri? = null,
                            intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun gotoDeliveryCardAddItem(context: Context,
                                       orderTab: OrderTab = OrderTab.MENU,
                                       uri: Uri? = null,
                                       intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun gotoDeliveryCart(context: Context,
                                orderTab: OrderTab = OrderTab.MENU,
                                uri: Uri? = null,
                                intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   /**
    * The caller passes OrderTab.HISTORY, which becomes the parent_goto_code extra.
    */
   private fun gotoDeliveryHistory(context: Context,
                                   orderTab: OrderTab = OrderTab.MENU,
                                   uri: Uri? = null,
                                   intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   /**
    * isPlus is true only for the delivery-plus host; delivery-menu passes the URI and leaves
    * isPlus false.
    */
   private fun gotoDeliveryMenu(context: Context,
                                orderTab: OrderTab = OrderTab.MENU,
                                uri: Uri? = null,
                                intent: Intent?,
                                isPlus: Boolean = false): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent, isPlus)
   }

   private fun gotoDeliveryMenuCategory(context: Context,
                                        orderTab: OrderTab = OrderTab.MENU,
                                        uri: Uri? = null,
                                        intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun gotoDeliveryComboMenu(context: Context,
                                     orderTab: OrderTab = OrderTab.MENU,
                                     uri: Uri? = null,
                                     intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun gotoDeliveryFixedPriceComboMenu(context: Context,
                                               orderTab: OrderTab = OrderTab.MENU,
                                               uri: Uri? = null,
                                               intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   private fun goToDeliveryMenuTargetCategory(context: Context,
                                              orderTab: OrderTab = OrderTab.MENU,
                                              uri: Uri? = null,
                                              intent: Intent?): IntentDeepLinkProcessor {
      return getDeliveryUriRequest(context, orderTab, uri, intent)
   }

   /**
    * Common builder used by most hosts and by the reward flow; the target activity intent comes
    * from the DeliveryNavigator service, not from a class reference here.
    */
   private fun getDeliveryUriRequest(context: Context,
                                     orderTab: OrderTab = OrderTab.MENU,
                                     uri: Uri? = null,
                                     intent: Intent?,
                                     isPlus: Boolean = false): IntentDeepLinkProcessor {
      val i = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService").getDeliveryActivityIntent(
         context)
      // A null URI leaves the intent's data untouched, so the target gets only the tab and plus
      // extras.
      if (uri != null) {
         i.data = uri
      }
      // Example: the history host stores OrderTab.HISTORY.code here and is_plus false.
      i.putExtra("parent_goto_code", orderTab.code)
      i.putExtra("is_plus", isPlus)
      // CLEAR_TOP brings an existing delivery activity in the task forward, finishing the
      // activities above it, instead of stacking a second copy. NEW_TASK allows starting it from a
      // non-Activity Context.
      i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
      // Login is required for every processor built here.
      return IntentDeepLinkProcessor(i,
            intent).apply { setRequireLogin(true) }
   }

   private fun goToDeliveryGroupMenuTargetCategory(activity: Activity,
                                                   uri: Uri,
                                                   intent: Intent?): IntentDeepLinkProcessor {
      // The category is read from categoryZH when the app language is Chinese by default, else
      // from categoryEN. A missing parameter yields null, which is passed to createIntent as is.
      val category =
         if (LanguageManager.isChineseDefault()) {
            uri.getQueryParameter("categoryZH")
         } else {
            uri.getQueryParameter("categoryEN")
         }
      val i = DeliveryGroupOrderMenuActivity.createIntent(activity, category)
      return IntentDeepLinkProcessor(i,
            intent).apply {
               setShowMode(ShowMode.PUSH)
               setRequireLogin(true)
            }
   }

   private fun gotoDeliveryReceiptActivity(activity: Activity,
                                           uri: Uri,
                                           intent: Intent?): IntentDeepLinkProcessor {
      // A missing id query parameter becomes an empty order_id rather than null.
      val i = Intent(activity, DeliveryReceiptActivity::class.java).putExtra("order_id",
         uri.getQueryParameter("id")
            .orEmpty())
      return IntentDeepLinkProcessor(i,
            intent).apply {
               // Request code 1 is set for this screen only; unlike the other explicit builders
               // this one does not call setRequireLogin.
               setShowMode(ShowMode.PUSH)
               setRequestCode(1)
            }
   }

   private fun gotoDeliveryDevToolsActivity(activity: Activity,
                                            uri: Uri,
                                            intent: Intent?): IntentDeepLinkProcessor {
      // The whole URI is handed to the dev tools screen as intent data, so that screen reads any
      // query parameters itself.
      val i = Intent(activity,
            DeliveryDevToolsActivity::class.java).setData(uri)

      return IntentDeepLinkProcessor(i,
            intent).apply {
               setShowMode(ShowMode.PUSH)
               setRequireLogin(true)
            }
   }

   private fun gotoDeliveryProductDetailPage(activity: Activity,
                                             uri: Uri,
                                             intent: Intent?): DeepLinkProcessor {
      // Uses the default MENU tab and forwards the URI so the delivery screen receives the product
      // link.
      return getDeliveryUriRequest(activity, uri = uri, intent = intent)
   }
   private fun goToDeliveryAndUpdateReward(activity: BaseActivity,
                                           modDataManager: DeliveryGroupApi,
                                           uri: Uri,
                                           progressOverlayProvider: ProgressOverlay? = null,
                                           intent: Intent?): DeepLinkProcessor {
      // Three cases: benefitId absent opens the menu with the URI. Present but empty refreshes
      // coupons and opens the menu at once. Non-empty defers to customLaunch.
      val benefitId = uri.getQueryParameter("benefitId")

      if (benefitId == null) {
         return getDeliveryUriRequest(activity, OrderTab.MENU, uri, intent = intent)
      } else {
         val service = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")

         return if (benefitId.isEmpty()) {
            // The coupon refresh is requested before the menu processor is returned; the returned
            // processor does not depend on its result.
            service?.couponService?.refreshCoupons()
            getDeliveryUriRequest(activity, OrderTab.MENU, uri, intent = intent)
         } else {
            // The lambda forwards its DeepLinkInfo argument to customLaunch along with this
            // processor instance, which customLaunch uses to build and handle the menu request.
            DeepLinkProcessor.createProcessor {
               customLaunch(activity, progressOverlayProvider, this, intent, service, benefitId, it)
            }
         }
      }
   }

   // Loads the MOD coupons, marks the one matching benefitId as used, then opens the delivery menu.
   private fun customLaunch(
         activity: BaseActivity,
         progressOverlayProvider: ProgressOverlay?,
         processor: ModDeepLinkProcessor,
         intent: Intent?,
         service: AppServiceApi?,
         benefitId: String,
         deepLink: DeepLinkInfo,
   ): Job {
      // Runs in the activity's lifecycleScope, so the job is cancelled when the activity is
      // destroyed, and the overlay and handle calls run on the main dispatcher.
      return activity.lifecycleScope.launch {
         progressOverlayProvider?.showProgressOverlay(activity)

         // Only the fetch runs on Dispatchers.IO. A null service, coupon service or response makes
         // the block return null instead of throwing.
         val result = resourceOf<List<CouponsEntity>?>(Dispatchers.IO) {
            service?.couponService?.fetchCoupons("MOD")?.coupons
         }

         // On SUCCESS the coupons are refreshed before branching, and the menu is opened in both
         // sub-branches before the overlay is dismissed.
         if (result.status == State.SUCCESS) {
            val coupon =
                  result.data
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                  ?.couponService?.refreshCoupons()
            // A null or empty list leaves nothing to mark, so it goes straight to the menu.
            if (coupon.isNullOrEmpty()) {
               processor.getDeliveryUriRequest(activity, OrderTab.MENU, intent = intent)
                     .handle(deepLink)
               progressOverlayProvider?.dismissProgressOverlay(activity)
            } else {
               // Example: coupons with benefitIds a and b and a link with benefitId=b mark the
               // second coupon used. With benefitId=c nothing matches and nothing is marked. find
               // takes the first match if several coupons share the id.
               val rewardCoupon =
                     coupon.find { it.benefitId == benefitId }
               if (null != rewardCoupon) {
                  ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                        ?.couponService?.markCouponUsed(rewardCoupon)
               }

               // The menu request is built without the link's URI, so the delivery screen gets
               // only the MENU tab code and is_plus false.
               processor.getDeliveryUriRequest(activity, OrderTab.MENU, intent = intent)
                     .handle(deepLink)
               progressOverlayProvider?.dismissProgressOverlay(activity)
            }
         } else {
            // ERROR still refreshes coupons and opens the menu, so a failed fetch does not block
            // navigation.
            if (result.status == State.ERROR) {
               ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                     ?.couponService?.refreshCoupons()
               processor.getDeliveryUriRequest(activity, OrderTab.MENU, intent = intent)
                     .handle(deepLink)
               progressOverlayProvider?.dismissProgressOverlay(activity)
            }
         }
      }
   }

   companion object {
      const val PARAMETER_QUERY_STORE_ID = "store_id"
   }
}
