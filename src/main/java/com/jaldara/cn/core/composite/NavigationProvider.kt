/*
 * Default-implemented navigation helpers: each builds an Intent for one target screen, puts
 * string-keyed extras on it, may add a slide or shared-element animation Bundle, and starts it
 * through ActivityCompat or a fragment. The extra keys are the contract with each target screen,
 * so a key changed on only one side makes the reader fall back to its default. Some methods first
 * read shared state in MobileApp.instance().earth, namely the selected pickup store and the latest
 * location, or load data through DataManager while an overlay shows, and only then pick the
 * screen. Result variants use fixed request codes that callers match in onActivityResult.
 */
package com.jaldara.cn.core.composite

import app.login.SignInType
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.appcompat.app.AppCompatDialogFragment
import android.view.View
import android.widget.Toast

import com.facebook.device.yearclass.YearClass
import com.jaldara.cn.R
import com.jaldara.cn.common.env.CardEnv
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.model.RecommendResponseBody
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.mop.ui.PickupCartActivity
import com.jaldara.cn.mop.ui.PickupConfirmOrderActivity
import com.jaldara.cn.mop.ui.PickupReceiptActivity
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.mop.ui.stores.SearchStoreActivity
import com.jaldara.cn.ui.DemoActivity
import com.jaldara.cn.ui.MotionWebViewActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.UdpWebViewActivity
import com.jaldara.cn.ui.WebViewActivity
import com.jaldara.cn.ui.account.AccountActivity
import com.jaldara.cn.ui.account.AccountActivityActivity
import com.jaldara.cn.ui.account.AccountFeedbackHelpActivity
import com.jaldara.cn.ui.account.AccountSecurityActivity
import com.jaldara.cn.ui.account.AccountSettingsActivity
import com.jaldara.cn.ui.account.AccountSettingsNotificationActivity
import com.jaldara.cn.ui.account.ChangePasswordActivity
import com.jaldara.cn.ui.account.DeliveryReceiptActivity
import com.jaldara.cn.ui.account.EmailVerificationActivity
import com.jaldara.cn.ui.account.ForgotPasswordActivity
import com.jaldara.cn.ui.account.InAppDebugActivity
import com.jaldara.cn.ui.account.OldMobileVerificationActivity
import com.jaldara.cn.ui.account.OnlineChatActivity
import com.jaldara.cn.ui.account.PasswordResetActivity
import com.jaldara.cn.ui.account.PasswordVerificationActivity
import com.jaldara.cn.ui.account.PaymentPassCodeActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.account.ReceiptActivity
import com.jaldara.cn.ui.account.SignUpCardActivity
import com.jaldara.cn.ui.account.SignUpRegisterActivity
import com.jaldara.cn.ui.account.SignUpSuccessActivity
import com.jaldara.cn.ui.account.SvcPassCodeResetActivity
import com.jaldara.cn.ui.account.UpdateMobileActivity
import com.jaldara.cn.ui.account.VerifyPhoneNumberActivity
import com.jaldara.cn.ui.account.libra.ProfileActivity
import com.jaldara.cn.ui.account.libra.SetPasswordActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressChooseCityActivity
import com.jaldara.cn.ui.delivery.DeliveryAddressEditActivity
import com.jaldara.cn.ui.delivery.DeliveryCartActivity
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil
import com.jaldara.cn.ui.delivery.DeliveryFeaturedGroupActivity
import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment
import com.jaldara.cn.ui.delivery.DeliveryInfoFragment
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity
import com.jaldara.cn.ui.delivery.DeliveryProductActivity
import com.jaldara.cn.ui.delivery.DeliveryProductPersonalizationActivity
import com.jaldara.cn.ui.delivery.DeliveryProgressActivity
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity
import com.jaldara.cn.ui.inbox.InboxMessageActivity
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.minipromotion.AchievedMiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionListActivity
import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterActivity
import com.jaldara.cn.ui.minipromotion.RecommendPromotionActivity
import com.jaldara.cn.ui.order.OrderPurchaseActivity
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.ui.pay.BuyGiftCardActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.pay.GiftCardCatalogActivity
import com.jaldara.cn.ui.pay.GiftCardCategoryActivity
import com.jaldara.cn.ui.pay.GiftCardLandingActivity
import com.jaldara.cn.ui.pay.GiftCardManageActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionActivity
import com.jaldara.cn.ui.pay.GiftCardTransactionDetailActivity
import com.jaldara.cn.ui.pay.LibraPartnerQrActivity
import com.jaldara.cn.ui.pay.LibraQrActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrAddCardActivity
import com.jaldara.cn.ui.reward.MsrCupAnimActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.reward.libra.TierLevelDetailActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity
import com.jaldara.cn.ui.stores.StoreDetailsActivity
import com.jaldara.cn.ui.stores.StoreFilterActivity
import com.jaldara.cn.ui.stores.StoresSearchActivity
import com.jaldara.cn.ui.welcome.HomeActivity
import com.jaldara.cn.ui.welcome.NewIntroductionActivity

import dagger.android.support.DaggerAppCompatActivity

/**
 * Extends ProgressOverlayProvider, yet the methods that load data call the overlay on a separately
 * passed provider argument, and a null argument just means no overlay is shown.
 */
interface NavigationProvider : ProgressOverlayProvider {
    companion object {
        /**
         * Both flags default to true, so Options() with no arguments asks for both finish and
         * finishAffinity, and as a data class two instances compare equal by these two values.
         */
        data class Options(val finish: Boolean = true, val finishAffinity: Boolean = true)
    }

    fun goToApplicationSetting(activity: BaseActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Uri.fromParts yields a package URI carrying this app's package name, which tells the
            // details settings action whose page to open.
            data = Uri.fromParts("package", activity.applicationInfo.packageName, null)
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToLocationServiceSetting(activity: BaseActivity) {
        // No data or extras are sent, so the system chooses the location settings screen itself;
        // null options means the default window animation.
        ActivityCompat.startActivity(activity, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
    }

    /**
     * Opens the pickup store locator with the slide_in/slide_out pair; goToStores builds the same
     * intent and animation.
     */
    fun goToStoreLocator(activity: BaseActivity) {
        val intent = Intent(activity, PickupStoreLocatorActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToTierLevelDetail(activity: Activity, view: View?){
        // With a view, that view becomes the shared element matched through the
        // transition_from_home_to_tier_level_detail name; with null the screen opens with no
        // transition bundle. Takes a plain Activity, not BaseActivity.
        if (view != null) {
            val intent = Intent(activity, TierLevelDetailActivity::class.java)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_from_home_to_tier_level_detail))
            ActivityCompat.startActivity(activity,intent, options.toBundle())
        } else {
            activity.startActivity(Intent(activity, TierLevelDetailActivity::class.java))
        }
    }

    fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO = MsrActivity.GOTO.STATUS) {
        ActivityCompat.startActivity(activity, Intent(activity, MsrActivity::class.java).apply {
            // The enum's code value, not the constant itself, travels under goto_code; STATUS is
            // used when the caller gives none.
            putExtra("goto_code", goto.code)
        }, null)
    }

    fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO = MsrLandingActivity.GOTO.WELCOME) {
        ActivityCompat.startActivity(activity, Intent(activity, MsrLandingActivity::class.java).apply {
            // Same goto_code contract as goToMsr, with WELCOME as the default.
            putExtra("goto_code", goto.code)
        }, null)
    }

    fun transitToMsrLanding(activity: BaseActivity) {
        // Plain start with no goto_code extra, so the landing screen gets whatever default it uses
        // for a missing code.
        activity.startActivity(Intent(activity, MsrLandingActivity::class.java))
    }

    fun transitToMsr(activity: BaseActivity, view: View) {
        val intent = Intent(activity, MsrActivity::class.java)
        // view is the shared element paired through the transition_from_home_to_msr name; unlike
        // goToTierLevelDetail the view cannot be null here.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_home_to_msr))
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    /**
     * Started for result with request code 0, so the outcome reaches this activity's
     * onActivityResult with requestCode 0; the expression body returns Unit.
     */
    fun goToAddMsrCard(activity: BaseActivity) = ActivityCompat.startActivityForResult(
        activity,
        Intent(
            activity,
            MsrAddCardActivity::class.java
        ),
        0,
        ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out).toBundle()
    )
    fun goToDemo(activity: BaseActivity) {
        ActivityCompat.startActivity(activity, Intent(activity, DemoActivity::class.java), null)
        // Called after the demo is started, this finishes the current screen once any exit
        // transition completes, so Back from the demo does not return here.
        ActivityCompat.finishAfterTransition(activity)
    }

    fun goToFingerprintTurnOnForResult(activity: BaseActivity) {
        // Request code 1 is how the caller's onActivityResult recognises the fingerprint result.
        activity.startActivityForResult(
            Intent(activity, FingerprintTurnOnActivity::class.java),
            1
        )
    }

    fun goToInAppDebug(activity: BaseActivity) {
        val intent = Intent(activity, InAppDebugActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToWebView(
        activity: BaseActivity,
        title: String,
        url: String,
        noHistory: Boolean = true,
        enableJs: Boolean = false,
        enableOverrideUrl: Boolean = false) {
        // The target reads title, url, enable_js and enable_override_url; JavaScript and URL
        // overriding stay off unless the caller turns them on.
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("enable_js", enableJs)
            putExtra("enable_override_url", enableOverrideUrl)
            if (noHistory) {
                // With noHistory, the default, FLAG_ACTIVITY_NO_HISTORY keeps the page out of the
                // back stack once the user leaves it; assigning flags replaces any flags set
                // before on this intent.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        // Unlike the other web views this uses slide_in_left with slide_out_right.
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_right)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToUdpWebView(
        activity: DaggerAppCompatActivity,
        title: String,
        url: String,
        noHistory: Boolean = true,
        enableJs: Boolean = false) {
        // Accepts any DaggerAppCompatActivity; gotoMigration passes a BaseActivity here, so
        // BaseActivity is one. No enable_override_url extra is sent, unlike goToWebView.
        val intent = Intent(activity, UdpWebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("enable_js", enableJs)
            if (noHistory) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToMotionWebView(
        activity: BaseActivity,
        title: String,
        url: String,
        noHistory: Boolean = true,
        enableJs: Boolean = false) {
        // Same extras and no-history rule as goToUdpWebView, aimed at MotionWebViewActivity.
        val intent = Intent(activity, MotionWebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("enable_js", enableJs)
            if (noHistory) {
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            }
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToAccount(activity: BaseActivity) {
        ActivityCompat.startActivity(
            activity,
            Intent(
                activity,
                AccountActivity::class.java),
            null)
    }

    fun goToAccountFeedbackHelp(activity: BaseActivity) {
        activity.startActivity(Intent(activity, AccountFeedbackHelpActivity::class.java))
    }
    fun goToAccountActivity(activity: BaseActivity) {
        // AccountActivityActivity is a different screen from the AccountActivity that goToAccount
        // opens.
        activity.startActivity(Intent(activity, AccountActivityActivity::class.java))
    }
    fun goToAccountSecurity(activity: BaseActivity, flags: Int? = null, hadPassword: Boolean? = null) {
        val intent = Intent(activity, AccountSecurityActivity::class.java)
        // Each optional value is applied only when non-null: flags are ORed in with addFlags, and
        // on null KEY_HAD_PASSWORD is left out entirely, so the target can tell a missing value
        // from false.
        flags?.let { intent.addFlags(it) }
        hadPassword?.let { intent.putExtra("KEY_HAD_PASSWORD", it) }
        activity.startActivity(intent)
    }

    fun goToAccountSettings(activity: BaseActivity) {
        activity.startActivity(Intent(activity, AccountSettingsActivity::class.java))
    }

    fun goToAccountSettingsNotification(activity: BaseActivity) {
        activity.startActivity(Intent(activity, AccountSettingsNotificationActivity::class.java))
    }

    fun goToChangePassword(activity: BaseActivity) {
        activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    fun goToProfileEditor(activity: BaseActivity, flags: Int? = null) {
        // This overload ORs in optional flags and sends no TO_code; the next one sends TO_code
        // from the TO enum and adds no flags.
        val intent = Intent(activity, ProfileEditorActivity::class.java)
        flags?.let { intent.addFlags(it) }
        activity.startActivity(intent)
    }

    fun goToProfileEditor(activity: BaseActivity, to: ProfileEditorActivity.TO = ProfileEditorActivity.TO.ELSE) {
        val intent = Intent(activity, ProfileEditorActivity::class.java)
        intent.putExtra("TO_code", to.code)
        activity.startActivity(intent)
    }

    fun goToProfileEditorForResult(activity: BaseActivity, to: ProfileEditorActivity.TO = ProfileEditorActivity.TO.ELSE) {
        val intent = Intent(activity, ProfileEditorActivity::class.java)
        intent.putExtra("TO_code", to.code)
        // Request code 0; goToAddMsrCard also uses 0, so a caller that uses both sees the same
        // code in onActivityResult.
        activity.startActivityForResult(intent, 0)
    }

    fun goToEmailVerification(activity: BaseActivity, oldMobile: String) {
        activity.startActivity(Intent(activity, EmailVerificationActivity::class.java).apply {
            // EmailVerification, OldMobileVerification and UpdateMobile all get the current number
            // under the same old_mobile key.
            putExtra("old_mobile", oldMobile)
        })
    }

    fun goToOldMobileVerification(activity: BaseActivity, oldMobile: String) {
        activity.startActivity(Intent(activity, OldMobileVerificationActivity::class.java).apply {
            putExtra("old_mobile", oldMobile)
        })
    }

    fun goToUpdateMobile(activity: BaseActivity, oldMobile: String) {
        activity.startActivity(Intent(activity, UpdateMobileActivity::class.java).apply {
            putExtra("old_mobile", oldMobile)
        })
    }

    fun goToPaymentPassCode(activity: BaseActivity) {
        activity.startActivity(Intent(activity, PaymentPassCodeActivity::class.java))
    }

    fun goToDelivery(
        activity: BaseActivity,
        parentGoTo: DeliveryActivity.GOTO = DeliveryActivity.GOTO.MENU,
        data: Uri? = null,
        productIdFrom: String? = null,
        options: Bundle? = null) {
        // product_id_from is put even when null. CLEAR_TOP with NEW_TASK removes screens stacked
        // above an existing delivery screen, and options passes straight through, so null means no
        // custom animation.
        val intent = Intent(activity, DeliveryActivity::class.java).apply {
            // Inside apply, data names the parameter, which outranks the Intent's own data
            // property, so setData is what assigns it; a null data leaves the intent without a
            // URI.
            data?.let{ setData(it) }
            putExtra("parent_goto_code", parentGoTo.code)
            putExtra("product_id_from", productIdFrom)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ActivityCompat.startActivity(activity, intent, options)
    }

    fun goToDeliveryAddress(
        activity: BaseActivity,
        requestCode: Int,
        mode: String,
        lat: String? = null,
        lon: String? = null,
        address: String? = null) {
        // lat, lon and address_name are put even when null. The start mode key contains a space,
        // and the reader must use that exact key; the result comes back under the caller's
        // requestCode.
        val intent = Intent(activity, DeliveryAddressActivity::class.java).apply {
            putExtra("start mode", mode)
            putExtra("lat", lat)
            putExtra("lon", lon)
            putExtra("address_name", address)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
    }

    fun goToDeliveryAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        // The current city goes under city, and the result comes back under the requestCode the
        // caller supplies.
        val intent = Intent(activity, DeliveryAddressChooseCityActivity::class.java).apply {
            putExtra("city", city)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
    }

    fun goToDeliveryAddressEdit(
        activity: BaseActivity,
        requestCode: Int,
        mode: String,
        address: CustomerAddress) {
        val intent = Intent(activity, DeliveryAddressEditActivity::class.java).apply {
            // address is put as an object extra, so CustomerAddress has to be Parcelable or
            // Serializable for putExtra to accept it.
            putExtra("address", address)
            putExtra("start mode", mode)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
    }

    fun goToDeliveryCart(
        activity: BaseActivity,
        autoCheckout: Boolean = false,
        unavailableProducts: ArrayList<String> = ArrayList(emptyList())) {
        // The default list is created empty on each call, so a caller that omits it sends an empty
        // unavailable products list, never null; both keys contain spaces that the cart must
        // match.
        val intent = Intent(activity, DeliveryCartActivity::class.java).apply {
            putExtra("auto checkout", autoCheckout)
            putStringArrayListExtra("unavailable products", unavailableProducts)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToDeliveryFeaturedGroup(
        activity: BaseActivity,
        title: String,
        products: List<DeliveryMenuProductModel>) {
        val intent = Intent(activity, DeliveryFeaturedGroupActivity::class.java).apply {
            putExtra("title", title)
            // ArrayList(products) copies the list because putParcelableArrayListExtra needs an
            // ArrayList of Parcelable items; the slide_in_left/slide_out_left pair differs from
            // the usual slide_in/slide_out.
            putParcelableArrayListExtra("product list", ArrayList(products))
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in_left, R.anim.slide_out_left)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToDeliveryHistory(
        activity: BaseActivity,
        orderId: String? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = DeliveryHistoryFragment.Type.NORMAL.code) {
        // Opens DeliveryActivity with the HISTORY goto code. Nullable price, pay way and type are
        // stored boxed, and a stored null makes getIntExtra in the reader return its own default.
        // The defaults are price 0 and pay way -1, and delivery_order_used is always false.
        val intent = Intent(activity, DeliveryActivity::class.java).apply {
            putExtra("parent_goto_code", DeliveryActivity.GOTO.HISTORY.code)
            putExtra("delivery_order_id", orderId)
            putExtra("delivery_order_price", orderPrice)
            putExtra("delivery_order_pay_way", payWay)
            putExtra("type", type)
            putExtra("delivery_order_used", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToDeliveryOrderStatus(activity: BaseActivity, requestCode: Int, orderId: String) {
        val intent = Intent(activity, DeliveryOrderStatusActivity::class.java).apply {
            putExtra("order_id", orderId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // The order status result comes back under the caller's requestCode in this activity's
        // onActivityResult.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
    }

    fun goToDeliveryOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
        val intent = Intent(activity, DeliveryOrderStatusActivity::class.java).apply {
            putExtra("order_id", orderId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // Same intent as the overload above, but started from the fragment, so onActivityResult
        // runs on that fragment; the activity only supplies the Context and the animation.
        fragment.startActivityForResult(intent, requestCode, options.toBundle())
    }

    /**
     * productType defaults to 6 and category to BEVERAGE. Both are passed through unchanged, the
     * category as its code.
     */
    fun goToDeliveryProduct(
        activity: BaseActivity,
        productId: String,
        productType: Int = 6,
        category: DeliveryActivity.Category = DeliveryActivity.Category.BEVERAGE,
        view: View? = null,
        fromList: String? = null,
        fromPosition: Int = 0) {
        val year = YearClass.get(activity.applicationContext)
        // The shared-element transition is used only with a view and a device that YearClass rates
        // 2015 or newer. For example, a device rated 2013, or any null view, gets the slide
        // animation. Both branches put the same five extras, so a new key must go into both.
        if (view != null && year >= 2015) {
            val intent = Intent(activity, DeliveryProductActivity::class.java).apply {
                putExtra("product id", productId)
                putExtra("product type", productType)
                putExtra("product category", category.code)
                putExtra("from list", fromList)
                putExtra("from position", fromPosition)
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_from_delivery_to_delivery_product))
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        } else {
            val intent = Intent(activity, DeliveryProductActivity::class.java).apply {
                putExtra("product id", productId)
                putExtra("product type", productType)
                putExtra("product category", category.code)
                putExtra("from list", fromList)
                putExtra("from position", fromPosition)
            }
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        }
    }

    /**
     * Loads the product first and opens it only after the load succeeds, passing the id from the
     * loaded product rather than the raw productId.
     */
    fun goToDeliveryProduct(
        dataManager: DataManager,
        progressOverlayProvider: ProgressOverlayProvider? = null,
        activity: BaseActivity,
        productId: String,
        productType: Int = 6,
        category: DeliveryActivity.Category = DeliveryActivity.Category.BEVERAGE,
        view: View? = null,
        fromList: String? = null,
        fromPosition: Int = 0) {
        // A null progressOverlayProvider means no overlay; show and dismiss both use the same
        // activity.
        progressOverlayProvider?.showProgressOverlay(
            activity)
        // The second argument to getProductDetail is passed as true. On success the view-based
        // overload runs with product.id and every other argument unchanged.
        dataManager.getProductDetail(productId, true)
            .doFinally {
                // doFinally dismisses the overlay after both success and error, so the overlay
                // does not outlive the load.
                progressOverlayProvider?.dismissProgressOverlay(
                    activity)
            }
            .subscribe({ product ->
                goToDeliveryProduct(
                    activity,
                    product.id,
                    productType,
                    category,
                    view,
                    fromList,
                    fromPosition)
            }, {
                // A DataException is encoded into a code string; any other error maps to the not
                // found code, and both go through decode.
                val code = if (it is DataException) DeliveryCodeUtil.encode(it) else "not found"
                var msgId = DeliveryCodeUtil.decode(code)
                // A decoded -1 means there is no specific message, so the generic
                // delivery_load_product_fail string resource is used.
                if (msgId == -1) {
                    msgId = R.string.delivery_load_product_fail
                }
                // handle gets the first chance to react to the message id, and the toast shows
                // only when it returns false. The cast needs the activity to implement GaProvider;
                // otherwise a ClassCastException is thrown inside the error callback.
                if (!DeliveryCodeUtil.handle(msgId, activity, activity as GaProvider)) {
                    Toast.makeText(activity, msgId, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun goToDeliveryProductPersonalization(activity: BaseActivity) {
        val intent = Intent(activity, DeliveryProductPersonalizationActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPickupProduct(
        activity: BaseActivity,
        productId: String,
        productType: Int = 6,
        category: PickupProductActivity.Category = PickupProductActivity.Category.BEVERAGE,
        view: View? = null,
        fromList: String? = null,
        fromPosition: Int = 0) {
        val year = YearClass.get(activity.applicationContext)
        // Mirrors the delivery product rule, including the 2015 year-class check, and reuses the
        // delivery-to-delivery-product transition name, so the pickup product screen must declare
        // that name for the shared element to match.
        if (view != null && year >= 2015) {
            val intent = Intent(activity, PickupProductActivity::class.java).apply {
                putExtra("product id", productId)
                putExtra("product type", productType)
                putExtra("product category", category.code)
                putExtra("from list", fromList)
                putExtra("from position", fromPosition)
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, activity.getString(R.string.transition_from_delivery_to_delivery_product))
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        } else {
            val intent = Intent(activity, PickupProductActivity::class.java).apply {
                putExtra("product id", productId)
                putExtra("product type", productType)
                putExtra("product category", category.code)
                putExtra("from list", fromList)
                putExtra("from position", fromPosition)
            }
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        }
    }

    fun goToPickupProduct(
        dataManager: DataManager,
        progressOverlayProvider: ProgressOverlayProvider? = null,
        activity: BaseActivity,
        productId: String,
        productType: Int = 6,
        category: PickupProductActivity.Category = PickupProductActivity.Category.BEVERAGE,
        view: View? = null,
        fromList: String? = null,
        fromPosition: Int = 0) {
        // Same load-then-open flow as the delivery overload, but the product is loaded through
        // getPickupProductDetail.
        progressOverlayProvider?.showProgressOverlay(
            activity)
        dataManager.getPickupProductDetail(productId, true)
            .doFinally {
                progressOverlayProvider?.dismissProgressOverlay(
                    activity)
            }
            .subscribe({ product ->
                goToPickupProduct(
                    activity,
                    product.id,
                    productType,
                    category,
                    view,
                    fromList,
                    fromPosition)
            }, {
                val code = if (it is DataException) DeliveryCodeUtil.encode(it) else "not found"
                var msgId = DeliveryCodeUtil.decode(code)
                if (msgId == -1) {
                    msgId = R.string.delivery_load_product_fail
                }
                if (!DeliveryCodeUtil.handle(msgId, activity, activity as GaProvider)) {
                    // Unlike the delivery overload, the fallback toast shows the error's own
                    // message text, so the decoded id only reaches handle.
                    Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun goToDeliveryProgress(activity: BaseActivity) {
        val intent = Intent(activity, DeliveryProgressActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        // Started from the fragment with request code 1535, so the fragment's onActivityResult
        // gets the receipt result.
        fragment.startActivityForResult(Intent(activity, DeliveryReceiptActivity::class.java).apply {
            putExtra("order_id", orderId)
        }, 1535)
    }

    fun goToStoreDetails(activity: BaseActivity, details: StoreDetailsV2Data) {
        // This overload sends the full StoreDetailsV2Data under store_details; the next sends only
        // an id under store_id, and the store details screen has to handle either key.
        val intent = Intent(activity, StoreDetailsActivity::class.java).apply {
            putExtra("store_details", details)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToStoreDetails(activity: BaseActivity, id: String) {
        val intent = Intent(activity, StoreDetailsActivity::class.java).apply {
            putExtra("store_id", id)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun transitToStoreDetails(activity: BaseActivity, id: String, view: View) {
        // Shared-element variant of the id overload, matched through the
        // transition_from_stores_to_store_details name.
        val intent = Intent(activity, StoreDetailsActivity::class.java).apply {
            putExtra("store_id", id)
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_stores_to_store_details))
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToStores(activity: BaseActivity) {
        // Same intent and animation as goToStoreLocator.
        val intent = Intent(activity, PickupStoreLocatorActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToStoresSearch(activity: BaseActivity) {
        activity.startActivity(Intent(activity, StoresSearchActivity::class.java))
    }

    fun goToStoreFilterForResult(
        activity: BaseActivity,
        openNow: Boolean = false,
        hasArtworks: Boolean = false,
        amenities: List<String> = ArrayList(),
        keyword: String = "") {
        val intent = Intent(activity, StoreFilterActivity::class.java).apply {
            putExtra("INTENT_EXTRA_KEY_KEYWORD", keyword)
            putExtra("INTENT_EXTRA_KEY_OPEN_NOW", openNow)
            putExtra("INTENT_EXTRA_KEY_HAS_ARTWORKS", hasArtworks)
            // amenities becomes a String array extra through toTypedArray, so the reader uses
            // getStringArrayExtra; request code 33 marks the filter result for the caller.
            putExtra("INTENT_EXTRA_KEY_AMENITIES", amenities.toTypedArray())
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, 33, options.toBundle())
    }

    fun gotoPickup(activity: BaseActivity, progressOverlayProvider: ProgressOverlayProvider? = null, dataManager: DataManager?){
        // A store already selected in earth skips the lookup and opens pickup at once.
        if (MobileApp.instance().earth.selectionPickupStore.value != null ) {
            val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
            ActivityCompat.startActivity(
                activity, Intent(
                    activity,
                    PickupActivity::class.java
                ), options.toBundle()
            )
        } else {
            // With no selected store and a null dataManager, nothing is opened and no overlay is
            // shown.
            dataManager?.let {
                progressOverlayProvider?.showProgressOverlay(
                    activity)
                // Without a known location the lookup is sent with 0.0 for both coordinates,
                // because lat.toString() gives "0.0".
                var lat = 0.0
                var lon = 0.0
                MobileApp.instance().earth.latestLocation?.let {
                    lat = it.latitude
                    lon = it.longitude
                }
                // The default-store response picks the route. A null model opens nothing, skip_map
                // 1 opens pickup, any other skip_map value sends the user to the store locator,
                // and an error still opens pickup.
                it.getDefaultStore(lat.toString(), lon.toString())
                    .doFinally {
                        progressOverlayProvider?.dismissProgressOverlay(
                            activity)
                    }.subscribe({ model ->
                        if (model != null) {
                            // Only the exact value 1 skips the map. For example, skip_map 0 or 2
                            // goes to gotoAddressStore with gotoPickupEnable true.
                            if(model.skip_map==1){
                                // A null default_store leaves the selected store as it was, but
                                // pickup still opens below.
                                model.default_store?.let{ store ->
                                    MobileApp.instance().earth.updatePickupStore(store)
                                }
                                val options = ActivityOptionsCompat.makeCustomAnimation(
                                    activity,
                                    R.anim.slide_in, R.anim.slide_out
                                )
                                ActivityCompat.startActivity(
                                    activity, Intent(
                                        activity,
                                        PickupActivity::class.java
                                    ), options.toBundle()
                                )
                            }else{
                                gotoAddressStore(activity)
                            }
                        }
                    }, {
                        // On error pickup opens with no newly selected store, whereas the history
                        // flow falls back to the store locator.
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            activity,
                            R.anim.slide_in, R.anim.slide_out
                        )
                        ActivityCompat.startActivity(
                            activity, Intent(
                                activity,
                                PickupActivity::class.java
                            ), options.toBundle()
                        )
                    })
            }
        }
    }

    fun gotoAddressStore(activity: BaseActivity, gotoPickupEnable: Boolean = true){
        // gotoPickupEnable defaults to true and is read by the locator under this exact key.
        val i = Intent(activity, PickupStoreLocatorActivity::class.java).apply {
            putExtra("gotoPickupEnable",gotoPickupEnable)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out
        )
        ActivityCompat.startActivity(activity,i,options.toBundle())
    }

    fun goToPickupAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        val intent = Intent(activity, PickupAddressChooseCityActivity::class.java).apply {
            putExtra("city", city)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, requestCode, options.toBundle())
    }

    fun goToPickupCart(
        activity: BaseActivity,
        autoCheckout: Boolean = false,
        unavailableProducts: ArrayList<String> = ArrayList(emptyList())) {
        // Same extras and keys as goToDeliveryCart, aimed at the pickup cart.
        val intent = Intent(activity, PickupCartActivity::class.java).apply {
            putExtra("auto checkout", autoCheckout)
            putStringArrayListExtra("unavailable products", unavailableProducts)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPickupHistory(
        activity: BaseActivity,
        orderId: String? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = PickupActivity.Type.NORMAL.code) {
        // Opens PickupActivity with the HISTORY goto code by order id. The next overload sends a
        // whole PickupOrder, and the third looks up a store first when none is selected.
        val intent = Intent(activity, PickupActivity::class.java).apply {
            putExtra("parent_goto_code", PickupActivity.GOTO.HISTORY.code)
            putExtra("pickup_order_id", orderId)
            putExtra("pickup_order_price", orderPrice)
            putExtra("pickup_order_pay_way", payWay)
            putExtra("type", type)
            putExtra("pickup_order_used", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ActivityCompat.startActivity(activity, intent, null)
    }
    fun goToPickupHistory(
        activity: BaseActivity,
        order: PickupOrder? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = PickupActivity.Type.NORMAL.code) {
        val intent = Intent(activity, PickupActivity::class.java).apply {
            putExtra("parent_goto_code", PickupActivity.GOTO.HISTORY.code)
            // The PickupOrder goes under pickup_order, not pickup_order_id, so which key the
            // receiver finds depends on the overload called.
            putExtra("pickup_order", order)
            putExtra("pickup_order_price", orderPrice)
            putExtra("pickup_order_pay_way", payWay)
            putExtra("type", type)
            putExtra("pickup_order_used", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        ActivityCompat.startActivity(activity, intent, null)
    }
    fun goToPickupHistory(
        activity: BaseActivity,
        dataManager: DataManager,
        progressOverlayProvider: ProgressOverlayProvider? = null,
        orderId: String? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = PickupActivity.Type.NORMAL.code) {
        // With a selected store this builds the same intent as the id overload and opens it
        // directly.
        if (MobileApp.instance()
                .earth
                .selectionPickupStore.value != null) {
            val intent = Intent(activity, PickupActivity::class.java).apply {
                putExtra("parent_goto_code", PickupActivity.GOTO.HISTORY.code)
                putExtra("pickup_order_id", orderId)
                putExtra("pickup_order_price", orderPrice)
                putExtra("pickup_order_pay_way", payWay)
                putExtra("type", type)
                putExtra("pickup_order_used", false)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            ActivityCompat.startActivity(activity, intent, null)
        } else {
            // The overlay goes up before the location check, so both the request path and the
            // no-location path have to dismiss it.
            progressOverlayProvider?.showProgressOverlay(
                activity)
            // A stored location is required; its latitude and longitude are sent as strings.
            MobileApp.instance().earth.latestLocation?.let { location ->
                dataManager.getDefaultStore(location.latitude.toString(), location.longitude.toString())
                    .doFinally {
                        progressOverlayProvider?.dismissProgressOverlay(
                            activity)
                    }.subscribe({ model ->
                        if (model != null && model.default_store != null) {
                            // The store is saved with updatePickupStore before PickupActivity
                            // starts, and the intent then carries the same extras and flags as the
                            // id overload.
                            model.default_store?.let{ store ->
                                MobileApp.instance().earth.updatePickupStore(store)
                                val intent = Intent(activity, PickupActivity::class.java).apply {
                                    this.putExtra(
                                        "parent_goto_code",
                                        PickupActivity.GOTO.HISTORY.code
                                    )
                                    this.putExtra(
                                        "pickup_order_id",
                                        orderId
                                    )
                                    this.putExtra(
                                        "pickup_order_price",
                                        orderPrice
                                    )
                                    this.putExtra(
                                        "pickup_order_pay_way",
                                        payWay
                                    )
                                    this.putExtra(
                                        "type",
                                        type
                                    )
                                    this.putExtra(
                                        "pickup_order_used",
                                        false
                                    )
                                    this.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                ActivityCompat.startActivity(activity, intent, null)
                            }
                        } else {
                            // A null model, or a model without default_store, sends the user to
                            // the store locator.
                            gotoAddressStore(activity)
                        }
                    }, {
                        // A failed request also falls back to the store locator.
                        gotoAddressStore(activity)
                    })
            } ?: run {
                // No known location, so no request will dismiss the overlay; it is dismissed here
                // before the locator opens.
                progressOverlayProvider?.dismissProgressOverlay(
                    activity)
                gotoAddressStore(activity)
            }
        }
    }

    fun goToPickupOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String){
    }

    fun goToPickupReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        val intent = Intent(activity, PickupReceiptActivity::class.java).apply {
            putExtra("order_id", orderId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // Started from the activity with request code 1535, the same code goToDeliveryReceipt uses
        // from a fragment, so the result arrives at the activity's onActivityResult.
        ActivityCompat.startActivityForResult(activity, intent, 1535, options.toBundle())
    }
    fun goToPickupReceipt(activity: BaseActivity, orderId: String) {
        val intent = Intent(activity, PickupReceiptActivity::class.java).apply {
            putExtra("order_id", orderId)
        }
        // Same request code 1535 as the overload above, but without an animation bundle.
        ActivityCompat.startActivityForResult(activity, intent, 1535, null)
    }

    fun goToPickupConfirmOrder(
        activity: BaseActivity,
        products: ArrayList<PickupProductInCart>?,
        reviewedOrder: PickupReviewedOrder
    ) {
        // products may be null, in which case null is stored under pickup_products. reviewedOrder
        // goes under pickup_order, the same key goToPickupHistory uses for a PickupOrder on
        // PickupActivity.
        val intent = Intent(activity, PickupConfirmOrderActivity::class.java).apply {
            putParcelableArrayListExtra(
                "pickup_products",
                products
            )
            putExtra(
                "pickup_order",
                reviewedOrder
            )
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out
        )
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPickupSearchStore(activity: BaseActivity) {
        val intent = Intent(activity, SearchStoreActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in,
            R.anim.slide_out
        )
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPickupStoreDetails(activity: BaseActivity, details: PickupStoreDetailsModel){
        // store_details here holds a PickupStoreDetailsModel; goToStoreDetails uses the same key
        // for a different type on another screen.
        val intent = Intent(activity, PickupStoreDetailsActivity::class.java).apply {
            putExtra("store_details", details)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToHome(
        activity: BaseActivity,
        isFromPassCode: Boolean = false,
        fromSignIn: Boolean = false,
        view: View? = null,
        nextOperation: String = "") {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            // Sign-in success travels under homedecorator.sign_in_success, and the pass code
            // origin and next operation are sent alongside it.
            putExtra("homedecorator.sign_in_success", fromSignIn)
            putExtra("is_from_pass_code", isFromPassCode)
            putExtra("next_operation", nextOperation)
        }
        val year = YearClass.get(activity.applicationContext)
        // Same 2015 year-class rule as the product screens: a shared element only with a view on a
        // device rated 2015 or newer, otherwise a plain start with no animation bundle.
        if (view != null && year >= 2015) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
                , activity.getString(R.string.transition_from_launch_to_home))
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        } else {
            ActivityCompat.startActivity(activity, intent, null)
        }
    }

    /**
     * The home screen that a signed-out member lands on (the built home; it shows the signed-out
     * state itself). clearTask leaves nothing of the old task under it.
     */
    fun goToHomeLanding(activity: Activity, clearTask: Boolean = false) {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
            // which the line above sets; addFlags keeps both.
            if (clearTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun exit(activity: BaseActivity) {
        // finishAffinity finishes this activity and every activity below it in the current task
        // that shares its affinity.
        ActivityCompat.finishAffinity(activity)
    }

    fun goToBrowser(activity: BaseActivity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // There is no custom animation and no catch here, so if no app handles the URL,
        // ActivityNotFoundException reaches the caller, unlike goToExternalLink.
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToExternalLink(activity: BaseActivity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        // Uri.parse does not validate the URL; when no app can handle it, the
        // ActivityNotFoundException is caught and dropped, and the user stays on the current
        // screen.
        try {
            ActivityCompat.startActivity(activity, intent, options.toBundle())
        } catch (e: ActivityNotFoundException) {
            // no app can open the link; ignored
        }
    }

    fun goToSignIn(activity: BaseActivity, signInType: SignInType = SignInType.SIGH_IN_BY_MOBILE){
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in, R.anim.slide_out)
        // The intent comes from SignInActivity.createIntent with the chosen login type, so no
        // extras are set here.
        ActivityCompat.startActivity(activity, SignInActivity.createIntent(activity, loginType = signInType), options.toBundle())
    }

    fun goToSvcResetPassCode(activity: BaseActivity) {
        activity.startActivity(Intent(activity, SvcPassCodeResetActivity::class.java))
    }

    fun goToSignInActivity(activity: BaseActivity, goto: SignInActivity.GOTO = SignInActivity.GOTO.HOME, nextOperation: String = "") {
        val intent = Intent(activity, SignInActivity::class.java).apply {
            // goto is sent as its enum name string under SignInActivity's own key constants, so
            // renaming a GOTO constant changes the value sent.
            putExtra(SignInActivity.INTENT_EXTRA_KEY_GOTO, goto.name)
            putExtra(SignInActivity.INTENT_EXTRA_KEY_NEXT_OPERATION, nextOperation)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun gotoSecurityVerification(
        activity: BaseActivity,
        identifyToken: String,
        phoneNumber: String?,
        sign: String?,
        userName: String,
        passWord: String,
        goto: String,
        signInType: SignInType = SignInType.SIGN_IN_BY_USERNAME){
        val intent = Intent(activity, SecurityVerificationActivity::class.java).apply {
            // signInType is an enum and goes in as a Serializable extra. A null phoneNumber or
            // sign is replaced with an empty string, so the reader never gets null for those two
            // keys.
            putExtra("SecurityVerificationActivity.key",signInType)
            putExtra("SecurityVerificationActivity.token",identifyToken)
            putExtra("SecurityVerificationActivity.phone",phoneNumber?:"")
            putExtra("SecurityVerificationActivity.sign",sign?:"")
            putExtra("SecurityVerificationActivity.password",passWord)
            putExtra("SecurityVerificationActivity.username",userName)
            putExtra("SecurityVerificationActivity.extra.goto.key",goto)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPasswordVerification(activity: BaseActivity, user: String, phone: String) {
        val intent = Intent(activity, PasswordVerificationActivity::class.java).apply {
            putExtra("user", user)
            putExtra("phone", phone)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToPasswordReset(activity: BaseActivity, user: String, token: String) {
        val intent = Intent(activity, PasswordResetActivity::class.java).apply {
            putExtra("user", user)
            putExtra("token", token)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToForgotPassword(activity: BaseActivity) {
        val intent = Intent(activity, ForgotPasswordActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToSignUpCard(activity: BaseActivity){
        val intent = Intent(activity, SignUpCardActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity,
            R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToSignUpRegister(activity: BaseActivity, cardNumber: String, pin: String) {
        // This overload carries the card number and pin; the next one marks the start with
        // from_phone true and is_continued.
        val intent = Intent(activity, SignUpRegisterActivity::class.java).apply {
            putExtra("cardNumber", cardNumber)
            putExtra("pin", pin)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToSignUpRegister(activity: BaseActivity, isContinued: Boolean = false){
        val intent = Intent(activity,SignUpRegisterActivity::class.java).apply {
            putExtra("from_phone",true)
            putExtra("is_continued",isContinued)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToSignUpSuccess(
        activity: BaseActivity,
        credential: String,
        password: String,
        useFingerprint: Boolean = false) {
        // credential, password and use_fingerprint are handed to the success screen as extras,
        // with fingerprint off by default.
        val intent = Intent(activity, SignUpSuccessActivity::class.java).apply {
            putExtra("credential", credential)
            putExtra("password", password)
            putExtra("use_fingerprint", useFingerprint)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }
    fun goToVerifyPhoneNumber(activity: BaseActivity) {
        val intent = Intent(activity,VerifyPhoneNumberActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToRewards(activity: BaseActivity, goto: RewardsActivity.GOTO = RewardsActivity.GOTO.ALL){
        val intent = Intent(activity, RewardsActivity::class.java)
        // Sends the enum's ordinal, not a code, so reordering the RewardsActivity.GOTO constants
        // changes the number sent.
        intent.putExtra("parent_goto_code", goto.ordinal)
        activity.startActivity(intent)
    }

    fun goToNewInbox(activity: BaseActivity, goto: NewInboxActivity.GOTO = NewInboxActivity.GOTO.ACTIVITY){
        val intent = Intent(activity, NewInboxActivity::class.java)
        // Ordinal again, under goto, so NewInboxActivity.GOTO constant order is part of the
        // contract; ACTIVITY is the default.
        intent.putExtra("goto", goto.ordinal)
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToInboxMessage(activity: BaseActivity, id: Int) {
        val intent = Intent(activity, InboxMessageActivity::class.java).apply {
            // message_id is an Int extra, so the reader must use getIntExtra.
            putExtra("message_id", id)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToRecommendPromotion(context: Context, recommendResponseBody: RecommendResponseBody, from : String? = null){
        // Delegates to RecommendPromotionActivity.launch with the response body and the context.
        RecommendPromotionActivity.launch(recommendResponseBody,context)
    }
    fun goToPromotionDetails(activity: BaseActivity, id: String, from : PromotionDetailsActivity.FROM = PromotionDetailsActivity.FROM.ELSE){
        val intent = Intent(activity, PromotionDetailsActivity::class.java).apply {
            putExtra("id", id)
            putExtra("from_code", from.code)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity,
            R.anim.slide_in,R.anim.slide_out)
        ActivityCompat.startActivity(activity,intent,options.toBundle())
    }
    fun goToAchievedMiniPromotionsList(activity: BaseActivity){
        val intent = Intent(activity,AchievedMiniPromotionListActivity::class.java)
        ActivityCompat.startActivity(activity,intent,null)
    }

    fun goToAchieveMiniPromotionsListWithContent(context: Context){
        // Context-based twin of goToAchievedMiniPromotionsList, with no animation bundle.
        val intent = Intent(context,AchievedMiniPromotionListActivity::class.java)
        ActivityCompat.startActivity(context, intent, null)
    }
    fun gotoDeliveryTimePopup(activity: BaseActivity){
        // Shortcut for gotoDeliveryInfoPopup with the deliveryTime key.
        gotoDeliveryInfoPopup(activity, "deliveryTime")
    }
    fun gotoDeliveryInfoPopup(activity: BaseActivity, key: String){
        val fragment = DeliveryInfoFragment.newInstance(key)
        // Each call shows a new instance under the delivery-info tag in the activity's support
        // fragment manager.
        fragment.show(activity.supportFragmentManager, "delivery-info")
    }

    fun goToBuyGiftCard(activity: BaseActivity, token: String) {
        val intent = Intent(activity, BuyGiftCardActivity::class.java).apply {
            this.putExtra("token", token)
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToOrderPurchase(activity: BaseActivity, sku: String, amount: Long? = null, fromDeliveryOrder: Boolean? = false) {
        val intent = Intent(activity, OrderPurchaseActivity::class.java).apply {
            this.putExtra("sku", sku)
            // amount is put only when non-null, so the reader can detect its absence with
            // hasExtra; fromDeliveryOrder, a nullable Boolean, is always put. Request code 35
            // marks the purchase result.
            amount?.let{ putExtra("amount", it) }
            this.putExtra("from_delivery_order", fromDeliveryOrder)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivityForResult(activity, intent, 35, options.toBundle())
    }

    fun transitToOrderPurchase(activity: BaseActivity, sku: String, view: View, amount: Long? = null) {
        // Shared-element variant, with no request code and no from_delivery_order extra.
        val intent = Intent(activity, OrderPurchaseActivity::class.java).apply {
            this.putExtra("sku", sku)
            amount?.let{ putExtra("amount", it) }
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_catalog_to_purchase))
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToGiftCardManage(activity: BaseActivity, id: String) {
        val intent = Intent(activity, GiftCardManageActivity::class.java).apply {
            this.putExtra("card_id", id)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToGiftCardLanding(activity: BaseActivity) {
        val intent = Intent(activity, GiftCardLandingActivity::class.java)
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToLibraQr(activity: BaseActivity, cardId: String? = null, isPartner: Boolean = false) {
        // isPartner selects the partner QR screen; both screens get the same card_id extra, added
        // only when given.
        val i = if (isPartner) {
            Intent(activity, LibraPartnerQrActivity::class.java)
        } else {
            Intent(activity, LibraQrActivity::class.java)
        }
        cardId?.let { i.putExtra("card_id", it) }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, i, options.toBundle())
    }

    fun goToGiftCard(activity: BaseActivity, parentGoto: GiftCardActivity.GOTO = GiftCardActivity.GOTO.CATALOG, id: String? = null,
        isFromNotification: Boolean = false, tryTriggerReloadBottomSheet:Boolean = false, SrKitCardBoundSuccess: Boolean = false) {

        // parentGoto travels as its code, and child_card_id is put only when id is non-null. Every
        // key here must match what GiftCardActivity reads exactly.
        val intent = Intent(activity, GiftCardActivity::class.java).apply {
            putExtra("parent_goto_code", parentGoto.code)
            putExtra("try_trigger_reloadd_bottom_sheet", tryTriggerReloadBottomSheet)
            putExtra("is_from_notification", isFromNotification)
            putExtra("gift_card_bound", SrKitCardBoundSuccess)
            id?.let { putExtra("child_card_id", it) }
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToGiftCardCatalog(activity: BaseActivity) {
        val intent = Intent(activity, GiftCardCatalogActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out)
        // The catalog and the category screen all use request code 34 for their results.
        ActivityCompat.startActivityForResult(activity, intent, 34, options.toBundle())
    }

    fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) {
        val intent = Intent(activity, GiftCardCatalogActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out)
        // Started from the dialog fragment, so the request code 34 result reaches that fragment
        // rather than the activity.
        fragment.startActivityForResult(intent, 34, options.toBundle())
    }

    fun goToGiftCardCategory(
        activity: BaseActivity,
        titleZh: String,
        titleEn: String,
        fromDeliveryOrder: Boolean? = false) {
        val intent = Intent(activity, GiftCardCategoryActivity::class.java).apply {
            putExtra("title_zh", titleZh)
            putExtra("title_en", titleEn)
            putExtra("from_delivery_order", fromDeliveryOrder)
        }
        // Request code 34 again, with no animation bundle; from_delivery_order is always put, even
        // as null.
        ActivityCompat.startActivityForResult(activity, intent, 34, null)
    }

    fun goToAddPhysicalGiftCard(activity: Context) {
        val intent = Intent(activity, AddPhysicalGiftCardActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out)
        // Takes any Context; both the animation and the start are built from it.
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) {
        val intent = Intent(activity, GiftCardTransactionActivity::class.java).apply {
            this.putExtra("card_id", cardId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToGiftCardTransactionDetail(
        activity: BaseActivity,
        transaction: AmsGiftCardTransactionData) {
        val intent = Intent(activity, GiftCardTransactionDetailActivity::class.java).apply {
            // The extra under transaction_id carries the whole transaction object, not an id.
            this.putExtra("transaction_id", transaction)
        }
        ActivityCompat.startActivity(activity, intent, null)
    }

    fun goToChatbot(
        context: Context,
        from: String,
        orderId: String? = null) {
        // orderId is put even when null; any Context can start the chat screen.
        val intent = Intent(context, OnlineChatActivity::class.java).apply {
            putExtra("from", from)
            putExtra("orderId", orderId)
        }
        val options = ActivityOptionsCompat.makeCustomAnimation(
            context, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(context, intent, options.toBundle())
    }

    fun transitToHome(activity: BaseActivity, view: View, isFromPassCode: Boolean = false, fromSignIn: Boolean = false) {
        // Like goToHome's shared-element branch, but with no year-class check.
        val intent = Intent(activity, HomeActivity::class.java).apply {
            putExtra("homedecorator.sign_in_success", fromSignIn)
            putExtra("is_from_pass_code",isFromPassCode)
        }
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_launch_to_home))
        ActivityCompat.startActivity(activity, intent, options.toBundle())
        // The launching screen finishes after the transition, so Back from home does not return to
        // it.
        ActivityCompat.finishAfterTransition(activity)
    }

    fun goToNewIntroduction(activity: BaseActivity, from: NewIntroductionActivity.FROM = NewIntroductionActivity.FROM.ELSE) {
        val intent = Intent(activity, NewIntroductionActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity,
            R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun goToTmallStore(activity: BaseActivity) {
        // Opens the URL held in CardEnv in whatever app handles it; with no handler,
        // ActivityNotFoundException reaches the caller.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(CardEnv.TMALL_STORE_URL))
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun transitToGiftCardManage(activity: BaseActivity, id: String, view: View) {
        val intent = Intent(activity, GiftCardManageActivity::class.java)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_gift_cards_to_gift_manage))
        // The extra is added after the options are built; the order does not matter, because
        // options only carry the animation.
        intent.putExtra("card_id", id)
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun transitToDeliveryAddress(activity: BaseActivity, view: View) {
        // Shared-element variant with no start mode or location extras and no request code, unlike
        // goToDeliveryAddress.
        val intent = Intent(activity, DeliveryAddressActivity::class.java)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view
            , activity.getString(R.string.transition_from_delivery_to_delivery_address))
        ActivityCompat.startActivity(activity, intent, options.toBundle())
    }

    fun gotoProfile(context: Context) {
        val intent = Intent(context, ProfileActivity::class.java)
        ActivityCompat.startActivity(context, intent,null)
    }

    /**
     * Shows the order reload bottom sheet for a reloadable gift card found by the executor for
     * amount, default 100, or a no-reloadable-card message when none is found.
     */
    fun tryTriggerOrderReloadBottomSheet(activity: BaseActivity, amount: Int = 100) {
        // An existing TAG_ORDER_RELOAD fragment means a sheet is already up, so a second one is
        // not stacked on it.
        if (activity.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD") is OrderReloadBottomSheetDialogFragment) {
            return
        } else {
            // The activity type picks both the WHERE value passed to the sheet and the fallback
            // action. GiftCardActivity, LibraQrActivity and HomeActivity show the message through
            // their decorator; any other activity gets a short toast.
            val pair = when (activity) {
                is GiftCardActivity -> Pair(OrderReloadBottomSheetDialogFragment.WHERE.CARDS) { activity.decorator.showNoReloadableGiftCardMessage() }
                is LibraQrActivity -> Pair(OrderReloadBottomSheetDialogFragment.WHERE.LIBRA) { activity.decorator.showNoReloadableGiftCardMessage() }
                is HomeActivity -> Pair(OrderReloadBottomSheetDialogFragment.WHERE.HOME) { activity.decorator.showNoReloadableGiftCardMessage() }
                else -> Pair(OrderReloadBottomSheetDialogFragment.WHERE.ELSE) { Toast.makeText(activity, activity.getString(R.string.No_reloabable_gift_card), Toast.LENGTH_SHORT).show() }
            }

            // For example, amount 100 with no reloadable card returns null and runs pair.second,
            // so a HomeActivity caller sees the decorator message and no sheet.
            val reloadableCard = MobileApp.instance().executor.findReloadableGiftCard(amount)
            if (reloadableCard != null) {
                val orderReloadBottomSheetDialogFragment = OrderReloadBottomSheetDialogFragment.newInstance(reloadableCard.id, pair.first, amount)
                // Uses the same tag as the check at the top, which is what makes the duplicate
                // guard work.
                orderReloadBottomSheetDialogFragment.show(activity.supportFragmentManager, "TAG_ORDER_RELOAD")
            } else {
                pair.second()
            }
        }
    }

    fun goToSetPasswordActivity(
        context: Context,
        type: String = "set") {
        val intent = Intent(context, SetPasswordActivity::class.java)
        // type defaults to set and is read under KEY_SET_PASSWORD_TYPE; the start goes straight
        // through context.startActivity.
        intent.putExtra("KEY_SET_PASSWORD_TYPE", type)
        context.startActivity(intent)
    }

    fun gotoMigration(activity: BaseActivity){
        // Opens the page from MigrationUtil.joinH5Url in the UDP web view, with noHistory and
        // JavaScript both on.
        goToUdpWebView(activity, "", MigrationUtil.joinH5Url(), true, true)
    }

    /**
     * Expression body that starts the cup animation screen with the slide pair from any Context.
     */
    fun goToMsrCupAnim(activity: Context) = ActivityCompat.startActivity(
        activity, Intent(activity, MsrCupAnimActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out).toBundle()
    )
    fun goToMiniPromotionDetails(context: Context, id: String, from: String? = null) {
        val intent = Intent(context, MiniPromotionDetailActivity::class.java)
        intent.putExtra("promotion_id", id)
        from?.let { intent.putExtra("flag_from", it) }
        // A non-Activity context such as the application has no task to join, and starting an
        // activity from it without FLAG_ACTIVITY_NEW_TASK throws, so the flag is added only in
        // that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent,null)
    }

    fun goToMiniPromotionsPoster(context: Context, id: String, from: String? = null) {
        val intent = Intent(context, MiniPromotionPosterActivity::class.java)
        intent.putExtra("promotion_id", id)
        from?.let { intent.putExtra("flag_from", it) }
        // Same rule as goToMiniPromotionDetails: promotion_id always, flag_from only when given,
        // NEW_TASK only for non-Activity contexts.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ActivityCompat.startActivity(context, intent,null)
    }

    fun goToReceipt(activity: BaseActivity,id:String,store:String,orderAmount: String = "") {
        val intent = Intent(activity, ReceiptActivity::class.java).apply {
            // id, store and orderAmount are passed as strings, with orderAmount defaulting when
            // omitted.
            putExtra("id", id)
            putExtra("store", store)
            putExtra("orderAmount", orderAmount)
        }
        ActivityCompat.startActivity(activity, intent, null)
    }
    fun goToMiniPromotionList(context: Context, from: String? = null) {
        val intent = Intent(context, MiniPromotionListActivity::class.java)
        // Same non-Activity rule as the other mini promotion screens; flag_from is added only when
        // given.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        from?.let {
            intent.putExtra("flag_from", it)
        }
        ActivityCompat.startActivity(context, intent,null)
    }
}
