/*
 * Gives screens one shared set of default methods, one per destination, that build a launch
 * request and start it. Each method reaches its target in one of three ways: a
 * DeepLinkIntentBuilder given a route string, an intent handed out by a navigator that
 * ServiceLocator looks up by service name, or a plain Intent built here. Most launches pass the
 * slide_in/slide_out pair as custom animation options. A few methods only forward to others, such
 * as showDeliveryTimePopup to gotoDeliveryInfoPopup and editDeliveryAddress to
 * goToDeliveryAddress. Only goToDeliveryAddress touches shared state: it refreshes
 * AddressDataRepository and copies its cached list into AddressManagement.
 */
package app.delivery.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import o.x.a.appservice.FeedTab
import app.delivery.nav.DeliveryNavigator
import app.giftcard.recharge.GiftCardNavigator
import app.invoice.InvoiceNavigator
import app.login.GotoTarget
import app.login.SignInNavigator
import app.util2.startForResultFromActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.base.BaseFragment
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.search.activity.DeliverySearchActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.address.model.CustomerAddress
import address.data.AddressDataRepository
import address.navigation.AddressNavigationProvider
import delivery.OrderTab
import delivery.ProductCategory
import com.facebook.device.yearclass.YearClass
import kotlinx.coroutines.launch
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

/**
 * Every member has a body, so a class that implements this interface gets all of them as defaults
 * and overrides only what it needs.
 */
interface NavigationProvider {
    fun openGroupOrderShareReceipt(activity: Activity, orderId: String) {
        // The animation options are built first and handed to the builder inside let, so this
        // launch uses the slide pair.
        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).let {
            DeepLinkIntentBuilder(activity, "sbux://mod.activity/delivery_group_order_share_receipt")
                    .putString("group order id", orderId)
                    .setOptions(it)
                    .start()
        }
    }

    fun openModApiPage(activity: Activity, key: String) {
        ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService").showDeliveryInfoFragment(activity, key)
    }

    fun showDeliveryTimePopup(activity: Activity) {
        gotoDeliveryInfoPopup(activity, "deliveryTime")
    }

    fun openAddPhysicalCard(activity: Context) {
        DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/add_physical_card")
                .setTransition(R.anim.slide_in, R.anim.slide_out)
                .start()
    }

    fun openUrl(activity: Activity, url: String) {
        // No options bundle is passed, so this launch uses the default transition.
        ContextCompat.startActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
    }

    fun openInvoiceList(activity: Activity, orderList: List<InvoiceOrderInfo>) {
        ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
                ?.checkAndCreateInvoice(activity, orderList)
    }

    /**
     * The defaults open the MENU tab with no data URI and no start options. A call with only a
     * context sends parentGoTo.code for OrderTab.MENU under parent_goto_code.
     */
    fun goToDelivery(activity: Context, parentGoTo: OrderTab = OrderTab.MENU, uri: Uri? = null, bundle: Bundle? = null) {
        ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")
                .getDeliveryActivityIntent(activity).also {
                    // The data URI is set only when one is given, so a null uri leaves the
                    // intent's own data unchanged.
                    uri?.let { input -> it.data = input }
                    it.putExtra("parent_goto_code", parentGoTo.code)
                    // NEW_TASK lets a plain Context that is not an Activity start this screen.
                    // CLEAR_TOP removes the activities above an instance of the target that is
                    // already in the task.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ContextCompat.startActivity(activity, it, bundle)
                }
    }

    fun goToDeliveryAddress(activity: FragmentActivity,
                            operation: String,
                            address: CustomerAddress? = null,
                            onResult: ((String, CustomerAddress?) -> Unit)? = null) {
        // A successful edit refreshes the address data and then reports the chosen address through
        // onResult. When success is false, nothing is refreshed and onResult is not called.
        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).let {
            activity.startForResultFromActivity(AddressNavigationProvider.createAddressEditIntent(activity, CustomerAddress.AddressType.DELIVERY.type, operation, address), it.toBundle()) { success, intent ->
                if (success)
                    // The refresh runs in the activity's lifecycleScope, so the coroutine is
                    // cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch {
                        with(AddressDataRepository.INSTANCE) {
                            // The cache is cleared first, so the cached list read below is never
                            // the list from before the clear.
                            clearCachedAddressList(null)
                            try {
                                getAddressData(null, null, null)
                            } catch (e: Exception) {
                                // a failed refresh still reports the selected address
                            }
                        }
                        // onResult fires only when the result carries an intent. A null intent
                        // ends the flow after the refresh.
                        intent?.let { data ->
                            val addressID = data.getStringExtra("addressId")
                            // AddressManagement receives a mutable copy of the cached list, so
                            // later changes to that copy do not touch the repository's list.
                            AddressDataRepository.cachedAddresses?.let { addresses ->
                                AddressManagement.setAddresses(addresses.toMutableList())
                            }
                            // If no cached address has the returned addressId, or the cache is
                            // null, onResult gets the operation with a null address.
                            val selectedAddress = AddressDataRepository.cachedAddresses
                                    ?.firstOrNull { address -> address.addressId == addressID }
                            onResult?.invoke(operation, selectedAddress)
                        }
                    }
            }
        }
    }

    fun openChooseCity(activity: Activity, requestCode: Int, city: String) {
        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).let {
            // The request code goes to the builder together with the current city string.
            DeepLinkIntentBuilder(activity, "sbux://mod.activity/delivery_address_choose_city")
                    .setRequestCode(requestCode)
                    .putString("city", city)
                    .setOptions(it)
                    .start()
        }
    }

    fun editDeliveryAddress(activity: FragmentActivity, address: CustomerAddress?) {
        // Uses the "Edit" operation. With no onResult, the refresh still runs but nothing is
        // reported back.
        goToDeliveryAddress(activity, "Edit", address)
    }

    fun openDeliveryHome(activity: Activity,
                         orderId: String?,
                         price: Int?,
                         payWay: Int?,
                         type: Int?,
                         data: DeliveryOrderData?) {

        // The nullable order fields go to the builder as they are. delivery_order_used always
        // starts as false. The flags clear the activities above an existing instance of the
        // target.
        DeepLinkIntentBuilder(activity, "sbux://mod.activity/delivery_home")
                .putParcelable("delivery_order", data)
                .putString("delivery_order_id", orderId)
                .putInteger("delivery_order_price", price)
                .putInteger("delivery_order_pay_way", payWay)
                .putInteger("type", type)
                .putBoolean("delivery_order_used", false)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .start()
    }

    fun openDeliveryProduct(
            activity: Activity,
            productId: String,
            productType: Int,
            category: ProductCategory,
            view: View?,
            fromList: String?,
            fromPosition: Int
    ) {
        // YearClass ranks the device by the year its hardware class matched, and the check below
        // uses that rank.
        val year = YearClass.get(activity.applicationContext)
        val builder = DeepLinkIntentBuilder(activity, "sbux://mod.activity/delivery_product")
                .putString("product id", productId)
                .putInt("product type", productType)
                .putInt("product category", category.code)
                .putString("from list", fromList)
                .putInt("from position", fromPosition)

        // The shared-element transition is used only when a view is given and the year class is
        // 2015 or later. For example, a null view, or year 2014 with a view, falls back to the
        // slide pair.
        val transitionOptions = when {
            view != null && year >= 2015 -> ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_from_delivery_to_delivery_product))
            else -> ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        }

        builder.setOptions(transitionOptions).start()
    }

    fun openDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        // The receipt intent is started from the fragment with request code 1535, so the fragment
        // receives the result. A null lookup launches nothing.
        ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")?.getDeliveryReceiptActivityIntent(activity)
                ?.let {
                    it.putExtra("order_id", orderId)
                    fragment.startActivityForResult(it, 1535)
                }
    }

    fun openExternalUrl(activity: BaseActivity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // When no app can handle the URL, ActivityNotFoundException is caught and the call returns
        // without opening anything.
        try {
            ContextCompat.startActivity(activity, intent, options.toBundle())
        } catch (ex: ActivityNotFoundException) {
            // ignored ex
        }
    }

    fun openGiftCardCatalog(activity: Activity) {
        // Uses request code 34, the same code that openGiftCardCatalogForResult uses.
        DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/catalog")
                .setRequestCode(34)
                .setTransition(R.anim.slide_in, R.anim.slide_out)
                .start()
    }

    fun openGiftCardCatalogForResult(activity: Activity, fragment: AppCompatDialogFragment) {
        // Returns early without launching when no gift card navigator is found.
        val giftCardNavigator = ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService") ?: return
        val intent = Intent(activity, giftCardNavigator.getGiftCardCatalogActivityClass())
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // The fragment starts the catalog class the navigator gives, so the result with code 34
        // comes back to the fragment.
        fragment.startActivityForResult(intent, 34, options.toBundle())
    }

    fun openSrKit(activity: Activity) {
        DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/srkit")
                .setTransition(R.anim.slide_in, R.anim.slide_out)
                .start()
    }

    fun goToHome(activity: Activity, isFromPassCode: Boolean, signInSuccess: Boolean, view: View?, keyDeeplink: String?, nextOperation: String) {
        val builder = DeepLinkIntentBuilder(activity, "sbux://home.activity/home")
                .putBoolean("homedecorator.sign_in_success", signInSuccess)
                .putBoolean("is_from_pass_code", isFromPassCode)
                .putString("next_operation", nextOperation)

        // key_deeplink is added only when it is non-null, so the home screen can tell the key was
        // absent.
        keyDeeplink?.let {
            builder.putString("key_deeplink", keyDeeplink)
        }

        val androidVersion = YearClass.get(activity.applicationContext);
        // Unlike openDeliveryProduct, no options are set when the condition fails, so home opens
        // with the default transition.
        if (view != null && androidVersion >= 2015) {
            val transitionOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, view, activity.getString(R.string.transition_from_launch_to_home)
            )
            builder.setOptions(transitionOptions)
        }
        builder.start()
    }

    fun openInvoiceDetail(activity: Activity, invoiceApplyNo: String) {
        // The invoice's apply number goes into the intent as apply_no before launch.
        val intent = ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
                .getInvoiceDetailActivityIntent(activity).apply {
                    putExtra("apply_no", invoiceApplyNo)
                }
        ContextCompat.startActivity(activity, intent, null)
    }

    fun openDeliverySearch(activity: Activity) {
        // Targets the search activity class directly, without a deep link.
        val intent = Intent(activity, DeliverySearchActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }

    fun openGiftCardPurchase(activity: Activity, sku: String, amount: Long?, fromDeliveryOrder: Boolean?) {
        val bundle = Bundle().apply {
            putString("sku", sku)
            // amount is stored only when non-null. A null fromDeliveryOrder is stored as false.
            amount?.let { v ->
                putLong("amount", v)
            }
            putBoolean("from_delivery_order", fromDeliveryOrder ?:false)
        }

        // Uses request code 35 and passes the whole bundle to the builder at once.
        DeepLinkIntentBuilder(activity, "sbux://giftcard.activity/purchase")
                .setRequestCode(35)
                .putExtras(bundle)
                .setTransition(R.anim.slide_in, R.anim.slide_out)
                .start()
    }

    fun openPromotionDetail(activity: Activity, id: String, from: FeedTab) {
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // The feed tab goes in as its numeric code.
        DeepLinkIntentBuilder(activity, "sbux://account.activity/promotion_detail")
                .putString("id", id)
                .putInt("from_code", from.code)
                .setOptions(options)
                .start()
    }

    /**
     * With the defaults, sign-in goes to HOME with an empty next operation and request code -1. No
     * result comes back for a negative code.
     */
    fun goToSignInActivity(activity: BaseActivity, goto: GotoTarget = GotoTarget.HOME, nextOperation: String = "", requestCode: Int = -1){
        // Nothing is launched when either the service or the intent is null.
        ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(activity)?.run {
            putExtra("goto", goto.name)
            putExtra("next_operation", nextOperation)
            // A request code of 0 or more brings the sign-in result back to the activity.
            activity.startActivityForResult(this, requestCode)
            // Must follow startActivityForResult directly to replace the default transition for
            // this launch.
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
    }

    /**
     * Shows the info popup for the type through the mod service. showDeliveryTimePopup routes
     * through it with "deliveryTime".
     */
    fun gotoDeliveryInfoPopup(activity: Activity, type: String) {
        // The lookup is by the name "modApiService", the same service openModApiPage uses.
        ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService").showDeliveryInfoFragment(activity, type)
    }

    fun openPickupStoreLocator(activity: Activity, enable: Boolean) {
        // The enable flag goes in under gotoPickupEnable.
        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).let {
            DeepLinkIntentBuilder(activity, "sbux://mop.activity/pickup_store_locator")
                    .putBoolean("gotoPickupEnable", enable)
                    .setOptions(it)
                    .start()
        }
    }

    fun openDeliveryGroupOrder(activity: Activity) {
        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).let {
            // Opens group ordering with only the slide options, with no extras.
            DeepLinkIntentBuilder(activity, "sbux://mod.activity/delivery_group_order")
                    .setOptions(it)
                    .start()
        }
    }

    fun openGroup(activity: Activity, groupId :Int){
        // The groupId goes to the builder through setRequestCode.
        DeepLinkIntentBuilder(activity, "sbux://mod.activity/group")
                .setRequestCode(groupId)
                .setOptions(ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out))
                .start()
    }
}
