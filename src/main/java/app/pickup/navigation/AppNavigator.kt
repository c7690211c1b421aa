/*
 * Opens the app's screens, mostly by asking ServiceLocator for a feature navigator by its class
 * and a string key and starting the intent it returns, or by handing a deep-link URI to
 * DeepLinkIntentBuilder. All methods have default bodies and share no state, so implementers get
 * them without writing code. Most transitions use the same slide_in/slide_out pair. When a lookup
 * returns nothing, login, invoice, gift card and invoice detail do nothing at all, while delivery
 * and pass code reset open ModuleNotFindActivity instead.
 */
package app.pickup.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import o.x.a.appservice.AppServiceApi
import app.delivery.nav.DeliveryNavigator
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.recharge.GiftCardNavigator
import app.invoice.InvoiceNavigator
import app.login.SignInNavigator
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.combo.activity.PickupGroupComboActivity
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import delivery.OrderTab
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

interface AppNavigator {

    fun goToLogin(activity: Activity) {
        val navigator =
            ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
        // Nothing is started if the service is missing or returns no intent, so the animation
        // override below only runs after a real start.
        val intent = navigator?.getSignInIntent(activity)
        intent?.let {
            activity.startActivity(it)
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * storeId and storeName default to the store selected at call time, or an empty string when
     * none is selected.
     */
    fun goToGroupComboActivity(
        activity: Activity,
        pickupComboData: PickupComboData,
        cartProduct: CartProduct? = null,
        storeId: String = (PickupStoreManager.getSelectedStore().value as PickupStoreModel?)?.id ?: "",
        storeName: String = (PickupStoreManager.getSelectedStore().value as PickupStoreModel?)?.name ?: "",
        fromCategory: String = "",
        fromFirstCategory: String = "",
        menuSRKit: MenuSRKit? = null,
        requestCode: Int = -1,
    ) {
        // With the default requestCode of -1, Android treats a negative code like startActivity,
        // so no result comes back to the caller.
        activity.startActivityForResult(
            PickupGroupComboActivity.createIntent(
                activity,
                pickupComboData,
                cartProduct,
                fromCategory,
                fromFirstCategory,
                menuSRKit
            ),
            requestCode,
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            ).toBundle()
        )
    }

    fun goToInvoice(activity: Activity, orderList: List<InvoiceOrderInfo>) {
        val navigator: InvoiceNavigator? = ServiceLocator.getService(
            InvoiceNavigator::class.java,
            "invoiceService"
        )
        // This only delegates, and it quietly does nothing when no invoice service is registered.
        navigator?.checkAndCreateInvoice(activity, orderList)
    }

    fun goToDelivery(
        activity: BaseActivity,
        parentGoTo: OrderTab = OrderTab.MENU,
        ttsDeeplinkUri: Uri? = null,
        productIdFrom: String? = null,
        options: Bundle? = null
    ) {
        // The fallback guarantees an intent exists, so the extras and flags below are always
        // applied and a screen always opens.
        val intent = ServiceLocator.getService(
            DeliveryNavigator::class.java,
            "modApiService"
        )
            ?.getDeliveryActivityIntent(activity)
            ?: Intent(activity, ModuleNotFindActivity::class.java)
        // The deep-link URI becomes the intent data only when one is given.
        ttsDeeplinkUri?.let { intent.data = it }
        // The tab is passed by its code, and productIdFrom is put even when it is null.
        intent.putExtra("parent_goto_code", parentGoTo.code)
        intent.putExtra("product_id_from", productIdFrom)
        // CLEAR_TOP brings an existing delivery activity in the task forward and finishes those
        // above it instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ContextCompat.startActivity(activity, intent, options)
    }

    fun goToWebUrl(activity: BaseActivity, url: String) {
        // Uri.parse does not validate, so a malformed URL usually fails only when no app resolves
        // it, which the catch handles.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_in,
                R.anim.slide_out
            ).toBundle())
        } catch (e: ActivityNotFoundException) {
            // No app can open the URL; ignore.
        }
    }

    fun goToGiftCard(
        activity: Activity,
        parentGoto: GiftCardCategory = GiftCardCategory.CATALOG,
        flip: String? = null,
        buy: Boolean = false,
        physical: Boolean = false,
        surGiftCard: Boolean = false,
        batch: Boolean = false
    ) {
        val giftCardNavigator = ServiceLocator.getService(
            GiftCardNavigator::class.java, "giftCardService"
        )
        // Every flag is forwarded unchanged, and nothing happens if the gift card service is
        // missing.
        giftCardNavigator?.gotoGiftCard(
            activity, parentGoto, flip, buy, physical, surGiftCard, batch
        )
    }

    fun goToGiftCardCatalog(activity: BaseActivity) {
        val intentBuilder = DeepLinkIntentBuilder(
            activity,
            "sbux://giftcard.activity/catalog"
        )
        // This request code is the one the caller's result handling must match.
        intentBuilder.setRequestCode(34)
        intentBuilder.setAnimations(R.anim.slide_in, R.anim.slide_out)
        intentBuilder.open()
    }

    fun goToAddPhysicalCard(activity: Context) {
        val intentBuilder = DeepLinkIntentBuilder(
            activity,
            "sbux://giftcard.activity/add_physical_card"
        )
        // Only animations are set here, with no request code, so no result is expected.
        intentBuilder.setAnimations(R.anim.slide_in, R.anim.slide_out)
        intentBuilder.open()
    }

    fun goToHome(activity: Activity) {
        val intentBuilder = DeepLinkIntentBuilder(
            activity,
            "sbux://home.activity/home"
        )
        // No animation is set, so the builder's default transition applies.
        intentBuilder.open()
    }

    fun goToAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The settings action needs a "package:" URI naming this app to open its own details
            // page.
            data = Uri.fromParts("package", activity.applicationInfo.packageName, null)
        }
        // The caller can recognise the return from settings by request code 2001.
        ActivityCompat.startActivityForResult(activity, intent, 2001, null)
    }

    fun goToOnlineChat(context: Context, from: String, orderId: String?) {
        val options = ActivityOptionsCompat
            .makeCustomAnimation(context, R.anim.slide_in, R.anim.slide_out)
        DeepLinkIntentBuilder(context, "sbux://account.activity/online_chat").apply {
            putExtra("from", from)
            // orderId may be null and is still put as an extra.
            putExtra("orderId", orderId)
            setActivityOptions(options)
        }.open()
    }

    fun goToPassCodeReset(activity: Activity) {
        val navigator = ServiceLocator.getService(
            AppServiceApi::class.java,
            "key_account_service"
        )
        val intent = navigator?.svcPassCodeResetActivityIntent(activity)
        // Unlike goToInvoiceDetail, a missing service still opens the fallback screen.
        activity.startActivity(intent ?: Intent(activity, ModuleNotFindActivity::class.java))
    }

    fun goToInvoiceDetail(activity: Activity, invoiceApplyNo: String) {
        val navigator = ServiceLocator.getService(
            InvoiceNavigator::class.java,
            "invoiceService"
        )
        val intent = navigator?.getInvoiceDetailActivityIntent(activity)
        // With no invoice service or intent, this returns silently and the apply number is
        // dropped.
        if (intent == null) {
            return
        }
        intent.putExtra("apply_no", invoiceApplyNo)
        ContextCompat.startActivity(activity, intent, null)
    }

    fun gotoAddressStore(activity: Activity, showCenter: Boolean = true) {
        // Opens the store locator with request code 301, and showCenter is true by default.
        PickupStoreLocatorActivity.start(activity, 301, showCenter)
    }

}
