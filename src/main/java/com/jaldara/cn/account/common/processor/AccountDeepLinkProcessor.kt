/*
 * Turns account-related deep-link URLs into navigation processors. onParseDeepLink parses the URL,
 * lowercases its host and sends it to one goto helper. Each helper builds an Intent for its
 * screen, copies query parameters into extras and wraps the Intent in an IntentDeepLinkProcessor,
 * sometimes adding a login requirement, PUSH show mode or a request code. The h5-webview route can
 * instead preload a web page and later open it over the home screen from a callback. The
 * application instance supplies the session phone number, the locale flag and the current
 * activity, and the AccountEntry singleton receives a lazy-show flag.
 */
package com.jaldara.cn.account.common.processor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.account.navigation2.DeepLinkMatcher
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.core.MainApplication
import app.deeplink.processor.IntentDeepLinkProcessor
import app.giftcard.recharge.GiftCardNavigator as GiftCardService
import shared.platform.app.base.logging.Loggable
import app.logging.Logger
import ui.extensions.orFalse
import account.service.AccountEntry
import delivery.HomeNavigator
import com.google.gson.GsonBuilder
import o.x.a.appservice.FeedTab as PromotionDetailsFrom
import shared.platform.app.account.RewardsGoTo
import o.x.a.appservice.ServiceEntryCode as OnlineChatFrom
import app.shared.service.locator.ServiceLocator as Router
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity
import com.jaldara.cn.account.invoice.revamp.MyPrizeActivity
import com.jaldara.cn.account.me.profile.activity.RevampProfileEditorActivity
import com.jaldara.cn.account.promotion.PromotionDetailsActivity
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity
import com.jaldara.cn.account.revamp.rewards.ui.RevampRewardsActivity
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.jaldara.cn.account.ui.customerservice.OnlineChatActivity
import com.jaldara.cn.account.ui.feedback.AccountFeedbackHelpActivity
import com.jaldara.cn.account.ui.feedback.CustomerFeedbackActivity
import com.jaldara.cn.account.ui.feedback.log.UploadLogActivity
import com.jaldara.cn.account.ui.reward.MsrActivity
import com.jaldara.cn.account.ui.setting.AccountMessagePrivacyActivity
import com.jaldara.cn.account.ui.setting.AccountSecurityActivity
import com.jaldara.cn.account.ui.setting.AccountSettingsActivity
import com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationActivity
import com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusActivity
import com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.jsbridge.JsBridgeParameters
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewInfo
import com.jaldara.cn.services.jsbridge.WebViewPreLoadProcessor
import com.jaldara.nuwa.router.annotation.RouterService

/**
 * An unrecognized host yields null. A recognized host whose required query parameter is missing or
 * unusable yields DeepLinkProcessor.empty() instead.
 */
@RouterService
class AccountDeepLinkProcessor : DeepLinkParseListener, Loggable {
    /**
     * Shared application object, read for the session phone number, the locale switch in
     * loadH5Page and the activity currently in front.
     */
    val app: MainApplication = MainApplication.getInstance()

    val key: String = "deep_link_account"

    override fun onParseDeepLink(act: Activity, url: String): DeepLinkProcessor? {
        // Built before the host is checked, so it is created for every URL, including ones this
        // class then declines. Three routes ignore it and pick their own second intent.
        val defaultHomeIntent = Router.getService(
            HomeNavigator::class.java,
            "homeService"
        ).homeIntent(act)

        val uri = Uri.parse(url)

        return when (uri?.host?.lowercase()) {
            "account-change-phone-number" -> {
                gotoOldMobileVerificationActivity(act, defaultHomeIntent)
            }
            "account-feedback" -> {
                gotoAccountFeedbackActivity(act, defaultHomeIntent)
            }
            "account-general-setting" -> {
                gotoAccountGeneralSettingActivity(act, defaultHomeIntent)
            }
            "account-edit" -> {
                gotoAccountProfileEditActivity(act, defaultHomeIntent)
            }
            "account-security" -> {
                gotoAccountSecurityActivity(act, defaultHomeIntent)
            }
            "msr-txn" -> {
                gotoTransactionHistoryActivity(act, defaultHomeIntent)
            }
            "account-rewards" -> {
                gotoMemberRewardsActivity(uri, act, defaultHomeIntent)
            }
            "account-reward-card" -> {
                gotoMsrActivity(act, defaultHomeIntent)
            }
            "account-transaction-srkit-order-detail" -> {
                gotoTransactionSrkitDetailPage(uri, act, defaultHomeIntent)
            }
            "account-bundle" -> {
                gotoAccountBundleActivity(act, defaultHomeIntent)
            }
            "account-invoice-manager" -> {
                gotoInvoiceManageActivity(act, defaultHomeIntent)
            }
            "rewards-delivery" -> {
                gotoRewardsActivity(act, defaultHomeIntent, uri)
            }
            "rewards" -> {
                gotoRewardsActivity(act, defaultHomeIntent, uri)
            }
            "h5-webview" -> {
                loadH5Page(uri, act, defaultHomeIntent)
            }
            "shortcut-upgrade" -> {
                gotoSRKitPurchaseActivity(act, defaultHomeIntent)
            }
            "transaction-history" -> {
                gotoTransactionHistoryActivityByTab(uri, act, defaultHomeIntent)
            }
            "upload-log" -> {
                gotoAccountUploadLogActivity(act, defaultHomeIntent)
            }
            "terms-licenses" -> {
                gotoTermsLicensesActivity(act, defaultHomeIntent)
            }
            "star-record" -> {
                gotoStarRecordActivity(act, defaultHomeIntent)
            }
            "my-award" -> {
                gotoMyAwardActivity(act, defaultHomeIntent)
            }
            "promotion-rule" -> {
                gotoPromotionDetailsActivity(uri, act, defaultHomeIntent)
            }
            "account-message-notification" -> gotoMessageNotificationActivity(act)
            "mod-ccc-online" -> {
                gotoOnlineChatActivity(uri, act)
            }
            "account-order-manager" -> gotoOrderTab(act, uri)
            else -> null
        }
    }

    private fun gotoOldMobileVerificationActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): DeepLinkProcessor {
        // The current session phone number travels as "old_mobile". It is read when the link is
        // parsed, not when the screen opens.
        val intent = Intent(act, OldMobileVerificationActivity::class.java)
            .putExtra("old_mobile", app.session.cellphone)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            // This route sets PUSH mode but no login requirement.
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoAccountGeneralSettingActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, AccountSettingsActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent)
    }

    private fun gotoAccountSecurityActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, AccountSecurityActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            // Security settings need a signed-in user, unlike the general settings route above.
            setRequireLogin(true)
        }
    }

    private fun gotoAccountProfileEditActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, RevampProfileEditorActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoAccountFeedbackActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, CustomerFeedbackActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoAccountBundleActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): DeepLinkProcessor {
        val intent = Intent(act, AccountBindStatusActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoInvoiceManageActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, BatchInvoiceNewActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoStarRecordActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, StarTransactionActivity::class.java)

        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoTransactionHistoryActivityByTab(
        uri: Uri,
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        // "tab" may be absent. A null String is then stored under "account_order_tab", and the
        // receiving screen must handle that case.
        val tab = uri.getQueryParameter("tab")
        // The order manager intent comes from the home service rather than a local activity class,
        // so this module never names that screen directly.
        val intent = Router
            .getService(HomeNavigator::class.java, "homeService")
            .getOrderManagerIntent(act)

        intent.putExtra("account_order_tab", tab)

        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoTransactionHistoryActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Router
            .getService(HomeNavigator::class.java, "homeService")
            .getOrderManagerIntent(act)
        // Differs from the by-tab variant only in not setting a tab extra.
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoTermsLicensesActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, AccountFeedbackHelpActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent)
    }

    /**
     * No login requirement and no show mode are set for the reward card screen.
     */
    private fun gotoMsrActivity(act: Activity, defaultHomeIntent: Intent): IntentDeepLinkProcessor {
        val intent = Intent(act, MsrActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent)
    }

    /**
     * This route sets both PUSH mode and a login requirement.
     */
    private fun gotoMyAwardActivity(act: Activity, defaultHomeIntent: Intent): DeepLinkProcessor {
        val intent = Intent(act, MyPrizeActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
            setRequireLogin(true)
        }
    }

    private fun gotoMessageNotificationActivity(act: Activity): DeepLinkProcessor {
        val intent = Intent(act, AccountMessagePrivacyActivity::class.java)
        // This intent stands where the home intent goes elsewhere, so this route gets the settings
        // screen instead.
        val defaultHomeIntent = Intent(act, AccountSettingsActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoMemberRewardsActivity(
        uri: Uri,
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val level = uri.getQueryParameter("level")
        val position = uri.getQueryParameter("position")
        val intent = Intent(act, MemberCenterActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoSRKitPurchaseActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        // The target activity class is resolved at runtime through the gift card service's kit
        // service rather than imported.
        val intent = Intent(
            act,
            Router.getService(GiftCardService::class.java, "giftCardService")
                ?.getSRKitService()?.getSRKitActivityClass()
        )
            .putExtra("type", 0)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
            // The request code is set alongside PUSH mode. A caller matching results for this
            // screen must use the same value.
            setRequestCode(37)
        }
    }

    private fun gotoTransactionSrkitDetailPage(
        uri: Uri,
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        // Missing "orderId" or "channel" become empty strings, so the query request is always
        // built. For example, ?orderId=A1 gives QueryOrderRequest("A1", channel = "").
        val orderId = uri.getQueryParameter("orderId") ?: ""
        val channel = uri.getQueryParameter("channel") ?: ""
        val intent = SikitReceiptActivity.createIntent(
            act,
            QueryOrderRequest(orderId, channel = channel)
        )
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoRewardsActivity(
        act: Activity,
        defaultHomeIntent: Intent,
        uri: Uri
    ): IntentDeepLinkProcessor {
        val couponCount = uri.getQueryParameter("couponCount")
        // The rewards screen always opens at the RewardsGoTo.ALL position. "couponCount" is
        // forwarded as the raw query string, or null if absent, without parsing.
        val intent = Intent(act, RevampRewardsActivity::class.java)
            .putExtra("parent_goto_code", RewardsGoTo.ALL.ordinal)
            .putExtra("couponCount", couponCount)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setRequireLogin(true)
        }
    }

    private fun gotoAccountUploadLogActivity(
        act: Activity,
        defaultHomeIntent: Intent
    ): IntentDeepLinkProcessor {
        val intent = Intent(act, UploadLogActivity::class.java)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent)
    }

    private fun gotoPromotionDetailsActivity(
        uri: Uri,
        act: Activity,
        defaultHomeIntent: Intent
    ): DeepLinkProcessor {
        // Without an "id" no intent is built and the empty processor is returned, so the link does
        // nothing.
        val id = uri.getQueryParameter("id") ?: return DeepLinkProcessor.empty()
        val intent = Intent(act, PromotionDetailsActivity::class.java)
            .putExtra("id", id)
            .putExtra("from_code", PromotionDetailsFrom.FEED.code)
        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
        }
    }

    private fun gotoOnlineChatActivity(uri: Uri, act: Activity): IntentDeepLinkProcessor {
        val from = uri.getQueryParameter("from")
        val scenario = uri.getQueryParameter("scenario")
        // Example: ?scenario=pickUp&orderId=42 with no "from" gives the PICKUP_DETAIL code and
        // orderId "42". A blank "from" with scenario=room still gives ROOM_SERVICE. An unknown
        // scenario gives "".
        val orderId = uri.getQueryParameter("orderId")
        // Without an explicit "from", it is derived from the scenario.
        val fromDeepLink = from.takeUnless { it.isNullOrBlank() } ?: when (scenario) {
            "account" -> OnlineChatFrom.CUSTOMER_SERVICE.code
            "pickUp" -> OnlineChatFrom.PICKUP_DETAIL.code
            "cip" -> OnlineChatFrom.CIP_SERVICE.code
            "room" -> OnlineChatFrom.ROOM_SERVICE.code
            "liveMap" -> OnlineChatFrom.ACTIVITY.code
            "activityDetail" -> OnlineChatFrom.ORDER_DETAIL.code
            else -> ""
        }
        val intent = Intent(act, OnlineChatActivity::class.java)
            .putExtra("from", fromDeepLink)
            .putExtra("orderId", orderId)

        // Chat uses the account-specific home intent from the home service instead of the shared
        // default.
        val defaultHomeIntent = Router.getService(
            HomeNavigator::class.java,
            "homeService"
        ).homeIntentForAccount(act)

        return IntentDeepLinkProcessor(intent, defaultHomeIntent).apply {
            setShowMode(ShowMode.PUSH)
            setRequireLogin(true)
        }
    }

    private fun gotoOrderTab(act: Activity, uri: Uri): DeepLinkProcessor {
        val tab = uri.getQueryParameter("tab")
        val intent =
            Router.getService(HomeNavigator::class.java, "homeService").getOrderManagerIntent(act)

        intent.putExtra("account_order_tab", tab)

        return IntentDeepLinkProcessor(intent, null).apply {
            setRequireLogin(true)
        }
    }

    private fun getH5DeepLinkUriRequest(
        targetIntent: Intent,
        homeIntent: Intent,
        needLogin: Boolean
    ): IntentDeepLinkProcessor {
        // Login is added only when needLogin is true. Otherwise the processor's own default
        // applies.
        val intentDeepLinkProcessor = IntentDeepLinkProcessor(targetIntent, homeIntent)
        if (needLogin) {
            intentDeepLinkProcessor.setRequireLogin(true)
        }
        return intentDeepLinkProcessor
    }

    private fun loadH5Page(uri: Uri, act: Activity, defaultHomeIntent: Intent): DeepLinkProcessor {
        // Title precedence: when the locale flag is on, a non-blank "titleZh" replaces "title".
        // Otherwise a non-blank "titleEn" does. For example, title=Hi&titleEn=Hello with the flag
        // off gives "Hello". A blank titleEn keeps "Hi". With no title parameters at all, the
        // title is "".
        var title = uri.getQueryParameter("title") ?: ""
        if (app.isLocaleEnabled()) {
            uri.getQueryParameter("titleZh")?.takeIf(String::isNotBlank)?.let {
                title = it
            }
        } else {
            uri.getQueryParameter("titleEn")?.takeIf {
                it.isNotBlank()
            }?.let {
                title = it
            }
        }
        // The web view group is "universal" unless the link names one.
        val group = uri.getQueryParameter("group") ?: "universal"
        // Kotlin's String.toBoolean is true only for "true" in any letter case, so values such as
        // "1" or "yes" read as false. The same rule applies to the next three flags.
        val onlyShowInHome = uri.getQueryParameter("onlyShowInHome")?.toBoolean().orFalse()
        val isLazyShow = uri.getQueryParameter("isLazyShow")?.toBoolean().orFalse()
        val needLogin = uri.getQueryParameter("needLogin")?.toBoolean().orFalse()
        val useCache = uri.getQueryParameter("useCache")?.toBoolean().orFalse()
        // Without a target "url" there is nothing to open, so the empty processor is returned.
        val targetUrl = uri.getQueryParameter("url")
            ?: return DeepLinkProcessor.empty()
        // Only http links are handled. Any other scheme falls through to the empty processor at
        // the end.
        if (DeepLinkMatcher.isHttpLink(targetUrl)) {
            // In home-only mode the current screen is finished and the page is preloaded. Empty is
            // returned because the real navigation happens later in the preload callback, not
            // through the returned processor.
            if (onlyShowInHome) {
                app.getCurrentBaseActivity()?.finish()
                startJsBridgeActivityWithPreloadWebView(targetUrl, onlyShowInHome, isLazyShow, useCache)
                return DeepLinkProcessor.empty()
            } else {
                // In normal mode the web view intent is built immediately and wrapped, with login
                // required only when the link asked for it.
                return getH5DeepLinkUriRequest(
                    JsBridgeNavigationProvider.createDestinationIntent(
                        act, JsBridgeWebViewInfo(
                            title
                            , targetUrl
                            , onlyShowInHome
                            , group
                            , false
                            , enableCache = useCache
                        )
                    ), defaultHomeIntent, needLogin
                )
            }
        }
        return DeepLinkProcessor.empty()
    }

    // Preloads the page, then shows it over the home screen; a failed preload is logged.
    private fun startJsBridgeActivityWithPreloadWebView(targetUrl: String, onlyShowInHome: Boolean,
                                                        isLazyShow: Boolean, enableCache: Boolean) {
        // The success callback re-checks the front activity when preloading ends, because the user
        // may have left home by then.
        val finishedCallback = {
            showH5PageInHomeIfNeeded(targetUrl, onlyShowInHome, isLazyShow, enableCache)
        }
        // The trailing lambda runs on preload failure. It logs the failing URL as JSON, and
        // serializeNulls keeps null fields visible in the log.
        WebViewPreLoadProcessor().initWebView(targetUrl, finishedCallback) {
            Logger.error(
                GsonBuilder().serializeNulls().create()
                    .toJson(RegisterError(RegisterHomePopupFail(targetUrl)))
            )
        }
    }

    private fun showH5PageInHomeIfNeeded(targetUrl: String, onlyShowInHome: Boolean,
                                         isLazyShow: Boolean, enableCache: Boolean) {
        // No activity in front means neither the page nor the lazy-show flag is set, so the
        // request is dropped.
        val activity = app.getCurrentBaseActivity()
        if(activity != null){
            val componentName = activity.getComponentName().getClassName()
            // The front activity is matched by its exact class-name string. If the home activity
            // is renamed or moved, this branch stops matching.
            if (componentName == HOME_CLASS_NAME) {
                activity.startActivity(
                    JsBridgeNavigationProvider.createDestinationIntent(
                        activity, JsBridgeWebViewInfo(
                            targetUrl = targetUrl
                            , onlyShowInHome = onlyShowInHome
                            , enableCache = enableCache
                        )
                    )
                )
                // The welcome popup link is cleared only after the page has been started over
                // home.
                JsBridgeParameters.setWelcomePopupLink(null)
            } else {
                // Away from home, the page is not opened now. Only the lazy-show flag is recorded
                // on the shared AccountEntry.
                AccountEntry.getInstance().shouldLazyShow = isLazyShow
            }
        }
    }

    companion object {
        /**
         * Must equal the fully qualified class name that getComponentName reports for the home
         * activity.
         */
        const val HOME_CLASS_NAME = "com.jaldara.cn.home.revamp.RevampMainActivity"
    }
}
