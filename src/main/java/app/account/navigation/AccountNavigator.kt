/*
 * Opens the account module's screens and the screens of other modules that account flows lead to,
 * from one stateless object whose members are all called from the UI. Each method builds an Intent
 * in one of three ways and then starts it: directly for an activity class in this module, from a
 * navigator service fetched out of ServiceLocator by interface and string key, or through
 * DeepLinkIntentBuilder with a route string. Most AppServiceApi lookups, and the fingerprint one,
 * fall back to ModuleNotFindActivity when the service is absent, while the sign-in, gift card and
 * pickup lookups simply start nothing. Several methods pass a slide-in/slide-out animation through
 * ActivityOptionsCompat.
 */
package app.account.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import delivery.OrderTab
import app.delivery.nav.DeliveryNavigator
import app.ecommerce.api.ECommerceApi
import app.format.money.formatYuan
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.recharge.GiftCardNavigator
import app.login.SignInNavigator
import app.login.SignInType
import app.mop.pickup.MopNavigator
import app.util2.toArrayList
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseFragment
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.srkitoms.SvcSkuOrderV2
import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailResponse
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.account.ui.setting.mobile.UpdateMobileActivity
import com.jaldara.cn.account.ui.setting.password.ForgotPasswordActivity
import com.jaldara.cn.account.ui.setting.password.PasswordVerificationActivity
import com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptActivity
import com.jaldara.cn.baselib.ModuleNotFindActivity
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.common.model.HistoryOrderProduct
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.invoice.InvoiceNavigator
import app.core.MainApplication
import app.util3.LanguageManager
import account.service.AccountEntry
import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import com.client.router.core.deeplink.DeepLinkIntentBuilder

/**
 * Holds no fields, so calls need no ordering and can come from any screen that has a Context or
 * Activity.
 */
object AccountNavigator {
    @JvmStatic
    fun launchSignIn(
        activity: Activity,
        signInType: SignInType
    ) {
        // The animation is built before the lookup, so it is created even when no sign-in service
        // is registered and nothing starts.
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out
        )
        // The SignInNavigator registered under this key decides which screen the SignInType maps
        // to; a null service makes the whole call a no-op.
        ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
            ?.launch(signInType, activity, options)
    }

    @JvmStatic
    fun openSvcReceiptForResult(
        activity: Activity,
        fragment: BaseFragment,
        order: SvcSkuOrderV2
    ) {
        // The order travels as an Intent extra, so SvcSkuOrderV2 must be Parcelable or
        // Serializable to be put here.
        val intent = Intent(activity, SvcReceiptActivity::class.java).apply {
            putExtra("order", order)
        }
        // Starting through the fragment sends the result to the fragment's onActivityResult, not
        // the activity's; the activity is only the Intent's context. Callers must match this
        // request code there.
        fragment.startActivityForResult(intent, 1536)
    }

    @JvmStatic
    fun openPassCodeReset(activity: Activity) {
        // The account service supplies the Intent; when it is not registered the user lands on
        // ModuleNotFindActivity instead of the call failing.
        activity.startActivity(
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.svcPassCodeResetActivityIntent(
                activity
            ) ?: Intent(activity, ModuleNotFindActivity::class.java)
        )
    }

    @JvmStatic
    fun openUpdateMobile(
        activity: BaseActivity,
        oldMobile: String
    ) {
        val intent = Intent(activity, UpdateMobileActivity::class.java).apply {
            putExtra("old_mobile", oldMobile)
        }
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openAccountBindStatus(activity: Activity) {
        // Started with null options, so no custom transition is applied.
        ContextCompat.startActivity(
            activity,
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.accountBindStatusActivityIntent(
                activity
            ) ?: Intent(activity, ModuleNotFindActivity::class.java),
            null
        )
    }

    @JvmStatic
    @JvmOverloads
    fun openGiftCard(
        activity: Activity,
        parentGoto: GiftCardCategory = GiftCardCategory.CATALOG,
        from: String? = null,
        fromRedeem: Boolean = false,
        openReload: Boolean = false,
        fromSvc: Boolean = false,
        fromRef: Boolean = false
    ) {
        // All arguments go through unchanged to the gift card service; if AccountEntry has no such
        // service the call does nothing.
        AccountEntry.instance().giftCardService?.let {
            it.gotoGiftCard(activity, parentGoto, from, fromRedeem, openReload, fromSvc, fromRef)
        }
    }

    @JvmStatic
    fun openModifyInvoice(
        activity: Activity,
        invoiceDetailResponse: InvoiceDetailResponse?
    ) {
        // A null response starts nothing, so callers get no screen and no result.
        invoiceDetailResponse?.let { response ->
            val intent = Intent(
                activity,
                CreateInvoiceActivity::class.java
            ).apply {
                // This flag puts CreateInvoiceActivity into edit mode over the passed invoice
                // rather than creating a new one.
                putExtra("is_modify_invoice", true)
                putExtra("invoice_detail", response)
                // The amount is passed already formatted by formatYuan, so the receiving screen
                // gets a display string, not a number.
                putExtra("invoice_amount", response.canInvoiceAmount.formatYuan())
                // The validation patterns come from the server response; when regex is null all
                // three extras are null.
                putExtra("invoice_regex_email", response.regex?.email)
                putExtra("invoice_regex_tax", response.regex?.taxpayerIdentifyNo)
                putExtra("invoice_regex_mobile", response.regex?.mobile)
            }
            // The result comes back to the calling activity's onActivityResult with this request
            // code.
            activity.startActivityForResult(intent, 1000)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openPickup(
        activity: Activity,
        data: Uri? = null,
        fromRedeem: Boolean = false,
        coupon: CouponsEntity = CouponsEntity(),
        reOrderItems: List<HistoryOrderProduct>? = null
    ) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out
        )
        // The pickup navigator owns the target activity class; this method only decorates its
        // Intent with extras.
        ServiceLocator.getService(MopNavigator::class.java, "KEY_MOP_API")
            ?.getPickupActivityIntent(activity)
            ?.apply {
                // A non-null Uri replaces the Intent's data, such as a deep link to open; null
                // leaves whatever the navigator set.
                data?.let {
                    this.data = it
                }
                putExtra("PickupActivity.from.redeem", fromRedeem)
                putExtra("PickupActivity.coupon", coupon)
                // A null reorder list puts a null extra; a non-null list is copied into an
                // ArrayList because the Parcelable-list extra requires that type.
                putParcelableArrayListExtra("reorder_products", reOrderItems?.toArrayList())
            }?.let {
                ContextCompat.startActivity(
                    activity, it,
                    options.toBundle()
                )
            }
    }

    @JvmStatic
    fun createInvoice(
        activity: Activity,
        invoiceOrderInfo: InvoiceOrderInfo
    ) {
        (ServiceLocator.getService(
            InvoiceNavigator::class.java,
            "invoiceService"
        ) as InvoiceNavigator).checkAndCreateInvoice(activity, listOf(invoiceOrderInfo), false)
    }

    @JvmStatic
    fun openAccountSecurity(
        activity: Activity,
        flags: Int?
    ) {
        activity.startActivity(
            (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.accountSecurityActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            )).apply {
                // addFlags ORs the value into any flags the service already set, and a null flags
                // argument leaves the Intent as the service built it.
                flags?.let {
                    addFlags(it)
                }
            }
        )
    }

    @JvmStatic
    fun openAccountSettings(
        activity: Activity
    ) {
        activity.startActivity(
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.accountSettingsActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            )
        )
    }

    @JvmStatic
    fun openAccountSettingsNotification(
        activity: BaseActivity
    ) {
        activity.startActivity(
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.accountSettingsNotificationActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            )
        )
    }

    @JvmStatic
    fun openAchievedMiniPromotionList(activity: BaseActivity) {
        // The route string is resolved by the deep-link router, so this screen need not be on the
        // account module's compile path.
        DeepLinkIntentBuilder(
            activity,
            "sbux://account.activity/achieved_mini_promotion_list"
        ).start()
    }

    @JvmStatic
    fun openOnlineChat(
        context: Context,
        from: String,
        orderId: String?
    ) {
        (DeepLinkIntentBuilder(context, "sbux://account.activity/online_chat")).apply {
            // orderId may be null and is then passed as a null extra.
            putExtra("from", from)
            putExtra("orderId", orderId)
            setOptions(ActivityOptionsCompat.makeCustomAnimation(
                context, R.anim.slide_in, R.anim.slide_out
            ))
        }.start()
    }

    /**
     * The options Bundle goes straight to startActivity, so the caller chooses any transition;
     * null means none.
     */
    @JvmStatic
    @JvmOverloads
    fun openDelivery(
        activity: Activity,
        fromRedeem: Boolean = false,
        coupon: CouponsEntity = CouponsEntity(),
        parentGoTo: OrderTab = OrderTab.MENU,
        data: Uri? = null,
        productIdFrom: String? = null,
        options: Bundle? = null,
        reOrderItems: List<HistoryOrderProduct>? = null
    ) {
        (ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") as DeliveryNavigator).getDeliveryActivityIntent(
            activity
        ).apply {
            data?.let {
                this.data = it
            }
            // The tab travels as its code, so the receiver reads a plain value and maps it back to
            // an OrderTab.
            putExtra("parent_goto_code", parentGoTo.code)
            putExtra("product_id_from", productIdFrom)
            putExtra("DeliveryActivity.from.redeem", fromRedeem)
            putExtra("DeliveryActivity.coupon", coupon)
            putParcelableArrayListExtra("reorder_products", reOrderItems?.toArrayList())
            // Assigning flags replaces any flags the navigator put on its Intent; the new task and
            // clear top pair brings an existing delivery screen to front instead of stacking
            // another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.let {
            ContextCompat.startActivity(
                activity,
                it,
                options
            )
        }
    }

    @JvmStatic
    fun openECommerceOrderDetail(
        activity: Activity,
        orderId: String
    ) {
        // The order id is handed to the e-commerce service, which builds the detail Intent with
        // it.
        activity.startActivity(
            (ServiceLocator.getService(ECommerceApi::class.java, "KEY_E_COMMERCE_API") as ECommerceApi).getECommerceOrderDetailIntent(
                activity,
                orderId
            )
        )
    }

    @JvmStatic
    fun openECommercePickupOrderDetail(
        activity: Activity,
        orderId: String
    ) {
        activity.startActivity(
            (ServiceLocator.getService(ECommerceApi::class.java, "KEY_E_COMMERCE_API") as ECommerceApi).getECommercePickupOrderDetailIntent(
                activity,
                orderId
            )
        )
    }

    @JvmStatic
    fun openFingerprintTurnOn(
        activity: BaseActivity
    ) {
        // The caller's onActivityResult must check this request code to learn whether fingerprint
        // sign-in was turned on; with no login service the fallback screen is opened under the
        // same code.
        activity.startActivityForResult(
            ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
                ?.getFingerprintTurnOnActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            ),
            0x01
        )
    }

    @JvmStatic
    fun openForgotPassword(
        activity: Activity
    ) {
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ContextCompat.startActivity(
            activity,
            Intent(
                activity,
                ForgotPasswordActivity::class.java
            ),
            options.toBundle()
        )
    }

    @JvmStatic
    fun openGiftCardCatalogForResult(
        activity: Activity
    ) {
        // Only the activity class comes from the gift card service; the Intent itself is built
        // here, and a missing service starts nothing.
        ServiceLocator.getService(GiftCardNavigator::class.java, "giftCardService")
            ?.let { navigator ->
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    activity, R.anim.slide_in, R.anim.slide_out
                )
                // The request code is what the caller must match in onActivityResult to read the
                // chosen card back.
                activity.startActivityForResult(
                    Intent(activity, navigator.getGiftCardCatalogActivityClass()), 34,
                    options.toBundle()
                )
            }
    }

    fun openInvoiceDetail(
        activity: Activity,
        orderNo: String?
    ) {
        activity.startActivity(Intent(activity, InvoiceDetailActivity::class.java).apply {
            // A null order number is passed through as a null extra.
            putExtra("order_no", orderNo)
        })
    }

    @JvmOverloads
    @JvmStatic
    fun openMiniPromotionDetail(
        context: Context,
        id: String,
        from: String? = null
    ) {
        (DeepLinkIntentBuilder(
            context,
            "sbux://account.activity/mini_promotion_detail"
        )).apply {
            putExtra("promotion_id", id)
            // The source tag is only added when present, so the receiver sees no extra rather than
            // a null one.
            from?.let { putExtra("flag_from", it) }
            // A Context that is not an Activity has no task to start into, so Android needs the
            // new-task flag there or startActivity throws.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.start()
    }

    @JvmOverloads
    @JvmStatic
    fun openMiniPromotionList(
        context: Context,
        from: String? = null
    ) {
        (DeepLinkIntentBuilder(
            context,
            "sbux://account.activity/mini_promotion_list"
        )).apply {
            // Same rule as for the detail screen: application or service contexts need a new task.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            from?.let { putExtra("flag_from", it) }
        }.start()
    }

    @JvmStatic
    fun openMiniPromotionDetailWithPoster(
        context: Context,
        promotionId: String?,
        promotionPosterImage: String?,
        from: String?
    ) {
        (DeepLinkIntentBuilder(
            context,
            "sbux://account.activity/mini_promotion_poster"
        )).apply {
            // Both ids may be null and are then passed as null extras; the receiver must accept
            // that.
            putExtra("promotion_id", promotionId)
            putExtra("promotion_poster_image", promotionPosterImage)
            from?.let { putExtra("flag_from", it) }
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.start()
    }

    /**
     * The deep link is started with a slide animation.
     */
    @JvmStatic
    fun openMsrCup(
        context: Context,
        expireDescription: String?
    ) {
        (DeepLinkIntentBuilder(
            context,
            "sbux://account.activity/msr_cup"
        )).apply {
            // The options are handed to the builder, so the slide animation applies once it starts
            // the Intent.
            setOptions(ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in, R.anim.slide_out))
            putExtra("expireDescription", expireDescription)
        }.start()
    }

    @JvmStatic
    fun openPasswordVerification(
        activity: Activity,
        user: String,
        phone: String,
        reason: String? = null
    ) {
        // The reason is passed through as is; null is allowed and sent as a null extra.
        val intent = Intent(activity, PasswordVerificationActivity::class.java).apply {
            putExtra("user", user)
            putExtra("phone", phone)
            putExtra("verify_password_reason", reason)
        }

        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity, R.anim.slide_in, R.anim.slide_out
        )

        ContextCompat.startActivity(
            activity, intent,
            options.toBundle()
        )
    }

    @JvmStatic
    @JvmOverloads
    fun openReceipt(
        activity: Activity,
        id: String,
        store: String?,
        orderAmount: String = "",
        pointType: String = "Default"
    ) {
        // The extras are added after the fallback choice, so ModuleNotFindActivity also receives
        // them when the account service is absent.
        ContextCompat.startActivity(
            activity,
            (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                ?.receiptActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            ))
                .apply {
                    putExtra("id", id)
                    putExtra("store", store)
                    putExtra("orderAmount", orderAmount)
                    putExtra("pointType", pointType)
                },
            null
        )
    }

    @JvmStatic
    fun openRewardStarExchange(
        activity: Activity,
        orderId: String
    ) {
        ContextCompat.startActivity(
            activity,
            (ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
                ?.rewardStarExchangeActivityIntent(activity) ?: Intent(
                activity,
                ModuleNotFindActivity::class.java
            ))
                .apply {
                    // The caller's order id is sent under the receipt number key, so the receiving
                    // screen looks it up by that name.
                    putExtra("receipt_number", orderId)
                },
            null
        )
    }

    @JvmStatic
    fun openSikitReceipt(
        activity: Activity,
        queryOrderRequest: QueryOrderRequest
    ) {
        // SikitReceiptActivity builds its own Intent from the request, keeping its extra keys
        // private to that class.
        ContextCompat.startActivity(
            activity,
            SikitReceiptActivity.createIntent(activity, queryOrderRequest),
            null
        )
    }

    fun openDeregisterReason(activity: Activity) {
        DeepLinkIntentBuilder(activity, "sbux://account.activity/deregister_reason").start()
    }

    fun openPrivacyPolicy(activity: Activity) {
        // The language comes from the application-wide context, not the passed activity, so it
        // matches the app's chosen locale.
        val currentLanguage = LanguageManager.getLanguage(MainApplication.get())
        // The current language is inserted into the page URL through the single %s placeholder, so
        // the web page renders in the app's language.
        val privacyPolicyUrl = if ("prod" in listOf("dev", "stag")) {
            "https://static-staging.example/webview/privacy-policy/index.html?lang=%s&supportTel=false".format(currentLanguage)
        } else {
            "https://static.example/webview/privacy-policy/index.html?lang=%s&supportTel=false".format(currentLanguage)
        }

        // The title comes from a string resource on the activity, so it follows the activity's
        // locale; the trailing flags pass straight into the web view provider.
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            activity,
            activity.getString(R.string.Privacy_Policy),
            privacyPolicyUrl,
            false, "termAndFAQ", true, true, false, false, false, false, false, false, true
        )
    }
}
