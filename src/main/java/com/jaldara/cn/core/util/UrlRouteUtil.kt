/*
 * Turns link strings into navigation. It can build an Intent for a notification tap, or it can
 * call navigation methods on a given activity. A link whose scheme matches the HTTP pattern opens
 * as a web page. Any other link is dispatched on its lower-cased host, and an unknown or missing
 * host falls back to the home screen. The screens themselves are opened by the NavigationProvider
 * defaults, which the overrides here only forward to. The injected application object is the
 * Context for notification intents, and the data manager feeds the product-loading overload.
 */
package com.jaldara.cn.core.util

import app.login.SignInType
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import android.view.View

import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.LinkEnv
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
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryOrderStatusActivity
import com.jaldara.cn.ui.inbox.InboxActivity
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrAddCardActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.welcome.HomeActivity
import com.jaldara.cn.ui.welcome.NewIntroductionActivity

import dagger.android.support.DaggerAppCompatActivity

/**
 * Keeps the application object and the data manager for the life of the instance. mApp is read
 * only by getNotificationIntent, as the Context of every component Intent it builds. mDataManager
 * is read only by direct, for the delivery product lookup.
 */
class UrlRouteUtil
constructor(private val mApp: MobileApp, private val mDataManager: DataManager) : LoggingProvider, NavigationProvider {
    // Each override from here through goToUdpWebView passes its arguments unchanged to the
    // interface default and returns that result. A change to a screen's behaviour therefore
    // belongs in the NavigationProvider default, or in a body written here in place of the super
    // call.
    override fun transitToGiftCardManage(activity: BaseActivity, id: String, view: View) {
        return super.transitToGiftCardManage(activity, id, view)
    }

    override fun transitToMsrLanding(activity: BaseActivity) {
        return super.transitToMsrLanding(activity)
    }

    override fun goToAccount(activity: BaseActivity) {
        return super.goToAccount(activity)
    }

    override fun goToAddMsrCard(activity: BaseActivity) {
        return super.goToAddMsrCard(activity)
    }

    override fun goToChatbot(context: Context, from: String, orderId: String?) {
        return super.goToChatbot(context, from, orderId)
    }

    // direct calls this with named arguments, data = uri or productIdFrom = "Home Feed Card", and
    // leaves the other parameters to the interface defaults. The full parsed Uri reaches the
    // delivery screen, query parameters included.
    override fun goToDelivery(activity: BaseActivity, parentGoTo: DeliveryActivity.GOTO, data: Uri?, productIdFrom: String?, options: Bundle?) {
        return super.goToDelivery(activity, parentGoTo, data, productIdFrom, options)
    }

    override fun goToDemo(activity: BaseActivity) {
        return super.goToDemo(activity)
    }

    override fun goToGiftCard(activity: BaseActivity, parentGoto: GiftCardActivity.GOTO, id: String?, isFromNotification: Boolean, tryTriggerReloadBottomSheet: Boolean, SrKitCardBoundSuccess: Boolean) {
        return super.goToGiftCard(activity, parentGoto, id, isFromNotification, tryTriggerReloadBottomSheet, SrKitCardBoundSuccess)
    }

    override fun goToGiftCardManage(activity: BaseActivity, id: String) {
        return super.goToGiftCardManage(activity, id)
    }

    override fun goToHome(activity: BaseActivity, isFromPassCode: Boolean, fromSignIn: Boolean, view: View?, nextOperation: String) {
        return super.goToHome(activity, isFromPassCode, fromSignIn, view, nextOperation)
    }

    override fun goToInboxMessage(activity: BaseActivity, id: Int) {
        return super.goToInboxMessage(activity, id)
    }

    override fun goToInAppDebug(activity: BaseActivity) {
        return super.goToInAppDebug(activity)
    }

    // direct reaches this for the "msr-code" host and passes only isPartner by name, so cardId
    // takes whatever default the interface declares.
    override fun goToLibraQr(activity: BaseActivity, cardId: String?, isPartner: Boolean) {
        return super.goToLibraQr(activity, cardId, isPartner)
    }

    override fun goToMotionWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) {
        return super.goToMotionWebView(activity, title, url, noHistory, enableJs)
    }

    // Not called by the router. The "msr-cards" host in direct goes to goToTierLevelDetail
    // instead, while getNotificationIntent opens MsrActivity directly.
    override fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO) {
        return super.goToMsr(activity, goto)
    }

    override fun goToMsrCupAnim(activity: Context) {
        return super.goToMsrCupAnim(activity)
    }

    override fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO) {
        return super.goToMsrLanding(activity, goto)
    }

    // direct calls this with one argument for both "inbox" and "inbox-activity-msgs", and with
    // NewInboxActivity.GOTO.SYSTEM for "inbox-system-msgs". getNotificationIntent opens the older
    // InboxActivity for "inbox" instead.
    override fun goToNewInbox(activity: BaseActivity, goto: NewInboxActivity.GOTO) {
        return super.goToNewInbox(activity, goto)
    }

    override fun goToNewIntroduction(activity: BaseActivity, from: NewIntroductionActivity.FROM) {
        return super.goToNewIntroduction(activity, from)
    }

    override fun goToOldMobileVerification(activity: BaseActivity, oldMobile: String) {
        return super.goToOldMobileVerification(activity, oldMobile)
    }

    // Called for "svc-onstockcard". sku comes from the "id" query parameter and amount from
    // toLongOrNull on "amount". For example, "amount=50" gives 50L, while "amount=" or
    // "amount=abc" give null.
    override fun goToOrderPurchase(activity: BaseActivity, sku: String, amount: Long?, fromDeliveryOrder: Boolean?) {
        return super.goToOrderPurchase(activity, sku, amount, fromDeliveryOrder)
    }

    // Called only for the "promotion-rule" host, always with FROM.FEED, and only when the extras
    // map holds an "id".
    override fun goToPromotionDetails(activity: BaseActivity, id: String, from: PromotionDetailsActivity.FROM) {
        return super.goToPromotionDetails(activity, id, from)
    }

    override fun goToRecommendPromotion(context: Context, recommendResponseBody: RecommendResponseBody, from: String?) {
        return super.goToRecommendPromotion(context, recommendResponseBody, from)
    }

    // direct calls this with the activity alone for "rewards", relying on a default goto, and with
    // RewardsActivity.GOTO.DELIVERS for "rewards-delivery".
    override fun goToRewards(activity: BaseActivity, goto: RewardsActivity.GOTO) {
        return super.goToRewards(activity, goto)
    }

    override fun goToSignIn(activity: BaseActivity, signInType: SignInType) {
        return super.goToSignIn(activity, signInType)
    }

    override fun goToSignInActivity(activity: BaseActivity, goto: SignInActivity.GOTO, nextOperation: String) {
        return super.goToSignInActivity(activity, goto, nextOperation)
    }

    // These three LoggingProvider overrides also only forward msg to the interface defaults. The
    // router code below logs through the static LoggingProvider.sd with the tag "UrlRouteUtil"
    // instead.
    override fun d(msg: Any?) {
        return super.d(msg)
    }

    override fun e(msg: Any?) {
        return super.e(msg)
    }

    override fun v(msg: Any?) {
        return super.v(msg)
    }

    override fun transitToDeliveryAddress(activity: BaseActivity, view: View) {
        return super.transitToDeliveryAddress(activity, view)
    }

    override fun transitToHome(activity: BaseActivity, view: View, isFromPassCode: Boolean, fromSignIn: Boolean) {
        return super.transitToHome(activity, view, isFromPassCode, fromSignIn)
    }

    override fun transitToMsr(activity: BaseActivity, view: View) {
        return super.transitToMsr(activity, view)
    }

    override fun transitToOrderPurchase(activity: BaseActivity, sku: String, view: View, amount: Long?) {
        return super.transitToOrderPurchase(activity, sku, view, amount)
    }

    override fun transitToStoreDetails(activity: BaseActivity, id: String, view: View) {
        return super.transitToStoreDetails(activity, id, view)
    }

    // direct reaches this for "svc-reload" only after "amount" parses with toIntOrNull. For
    // example, "amount=200" calls it with 200, while "amount=2.5", "amount=abc" or no amount skip
    // the call entirely.
    override fun tryTriggerOrderReloadBottomSheet(activity: BaseActivity, amount: Int) {
        return super.tryTriggerOrderReloadBottomSheet(activity, amount)
    }

    override fun goToPasswordVerification(activity: BaseActivity, user: String, phone: String) {
        return super.goToPasswordVerification(activity, user, phone)
    }

    override fun goToSignUpCard(activity: BaseActivity) {
        return super.goToSignUpCard(activity)
    }

    override fun gotoDeliveryInfoPopup(activity: BaseActivity, key: String) {
        return super.gotoDeliveryInfoPopup(activity, key)
    }

    override fun gotoDeliveryTimePopup(activity: BaseActivity) {
        return super.gotoDeliveryTimePopup(activity)
    }

    override fun goToPaymentPassCode(activity: BaseActivity) {
        return super.goToPaymentPassCode(activity)
    }

    override fun goToPickupConfirmOrder(activity: BaseActivity, products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder) {
        return super.goToPickupConfirmOrder(activity, products, reviewedOrder)
    }

    override fun goToPickupOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
        return super.goToPickupOrderStatus(activity, fragment, requestCode, orderId)
    }

    // This overload takes no fragment. direct uses it for "delivery-order-detail" with request
    // code 1, and passes an empty order id when the "id" query parameter is absent.
    override fun goToDeliveryOrderStatus(activity: BaseActivity, requestCode: Int, orderId: String) {
        return super.goToDeliveryOrderStatus(activity, requestCode, orderId)
    }

    override fun goToDeliveryOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
        return super.goToDeliveryOrderStatus(activity, fragment, requestCode, orderId)
    }

    override fun goToPickupProduct(activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        return super.goToPickupProduct(activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToDeliveryProduct(activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        return super.goToDeliveryProduct(activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToDeliveryProductPersonalization(activity: BaseActivity) {
        return super.goToDeliveryProductPersonalization(activity)
    }

    override fun goToPickupReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        return super.goToPickupReceipt(activity, fragment, orderId)
    }

    override fun goToPickupReceipt(activity: BaseActivity, orderId: String) {
        return super.goToPickupReceipt(activity, orderId)
    }

    override fun goToWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean, enableOverrideUrl: Boolean) {
        return super.goToWebView(activity, title, url, noHistory, enableJs, enableOverrideUrl)
    }

    override fun goToPickupSearchStore(activity: BaseActivity) {
        return super.goToPickupSearchStore(activity)
    }

    override fun goToPickupHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        return super.goToPickupHistory(activity, orderId, orderPrice, payWay, type)
    }

    override fun goToPickupHistory(activity: BaseActivity, order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
        return super.goToPickupHistory(activity, order, orderPrice, payWay, type)
    }

    override fun goToSetPasswordActivity(context: Context, type: String) {
        return super.goToSetPasswordActivity(context, type)
    }

    // Default target for HTTP-scheme links in direct, because externalBrowser defaults to true.
    override fun goToExternalLink(activity: BaseActivity, url: String) {
        return super.goToExternalLink(activity, url)
    }

    override fun goToUpdateMobile(activity: BaseActivity, oldMobile: String) {
        return super.goToUpdateMobile(activity, oldMobile)
    }

    override fun goToEmailVerification(activity: BaseActivity, oldMobile: String) {
        return super.goToEmailVerification(activity, oldMobile)
    }

    override fun goToGiftCardLanding(activity: BaseActivity) {
        return super.goToGiftCardLanding(activity)
    }

    override fun goToGiftCardCategory(activity: BaseActivity, titleZh: String, titleEn: String, fromDeliveryOrder: Boolean?) {
        return super.goToGiftCardCategory(activity, titleZh, titleEn, fromDeliveryOrder)
    }

    override fun goToGiftCardCatalog(activity: BaseActivity) {
        return super.goToGiftCardCatalog(activity)
    }

    override fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) {
        return super.goToGiftCardTransaction(activity, cardId)
    }

    override fun goToGiftCardTransactionDetail(activity: BaseActivity, transaction: AmsGiftCardTransactionData) {
        return super.goToGiftCardTransactionDetail(activity, transaction)
    }

    override fun goToSignUpSuccess(activity: BaseActivity, credential: String, password: String, useFingerprint: Boolean) {
        return super.goToSignUpSuccess(activity, credential, password, useFingerprint)
    }

    override fun goToSignUpRegister(activity: BaseActivity, cardNumber: String, pin: String) {
        return super.goToSignUpRegister(activity, cardNumber, pin)
    }

    override fun goToSignUpRegister(activity: BaseActivity, isContinued: Boolean) {
        return super.goToSignUpRegister(activity, isContinued)
    }

    override fun goToDeliveryProgress(activity: BaseActivity) {
        return super.goToDeliveryProgress(activity)
    }

    override fun goToDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        return super.goToDeliveryReceipt(activity, fragment, orderId)
    }

    override fun goToDeliveryHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        return super.goToDeliveryHistory(activity, orderId, orderPrice, payWay, type)
    }

    override fun goToDeliveryAddress(activity: BaseActivity, requestCode: Int, mode: String, lat: String?, lon: String?, address: String?) {
        return super.goToDeliveryAddress(activity, requestCode, mode, lat, lon, address)
    }

    override fun goToDeliveryAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        return super.goToDeliveryAddressChooseCity(activity, requestCode, city)
    }

    override fun goToDeliveryAddressEdit(activity: BaseActivity, requestCode: Int, mode: String, address: CustomerAddress) {
        return super.goToDeliveryAddressEdit(activity, requestCode, mode, address)
    }

    override fun goToDeliveryCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) {
        return super.goToDeliveryCart(activity, autoCheckout, unavailableProducts)
    }

    override fun goToDeliveryFeaturedGroup(activity: BaseActivity, title: String, products: List<DeliveryMenuProductModel>) {
        return super.goToDeliveryFeaturedGroup(activity, title, products)
    }

    override fun goToProfileEditor(activity: BaseActivity, flags: Int?) {
        return super.goToProfileEditor(activity, flags)
    }

    override fun goToProfileEditorForResult(activity: BaseActivity, to: ProfileEditorActivity.TO) {
        return super.goToProfileEditorForResult(activity, to)
    }

    override fun goToAccountActivity(activity: BaseActivity) {
        return super.goToAccountActivity(activity)
    }

    override fun goToAccountSettings(activity: BaseActivity) {
        return super.goToAccountSettings(activity)
    }

    override fun goToAccountSettingsNotification(activity: BaseActivity) {
        return super.goToAccountSettingsNotification(activity)
    }

    override fun goToAccountFeedbackHelp(activity: BaseActivity) {
        return super.goToAccountFeedbackHelp(activity)
    }

    override fun goToTmallStore(activity: BaseActivity) {
        return super.goToTmallStore(activity)
    }

    override fun goToFingerprintTurnOnForResult(activity: BaseActivity) {
        return super.goToFingerprintTurnOnForResult(activity)
    }

    override fun goToChangePassword(activity: BaseActivity) {
        return super.goToChangePassword(activity)
    }

    override fun goToForgotPassword(activity: BaseActivity) {
        return super.goToForgotPassword(activity)
    }

    override fun goToReceipt(activity: BaseActivity, id: String, store: String, orderAmount: String) {
        return super.goToReceipt(activity, id, store, orderAmount)
    }

    override fun goToPasswordReset(activity: BaseActivity, user: String, token: String) {
        return super.goToPasswordReset(activity, user, token)
    }

    override fun gotoMigration(activity: BaseActivity) {
        return super.gotoMigration(activity)
    }

    override fun goToPickupAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        return super.goToPickupAddressChooseCity(activity, requestCode, city)
    }

    override fun goToPickupCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) {
        return super.goToPickupCart(activity, autoCheckout, unavailableProducts)
    }

    override fun goToPickupStoreDetails(activity: BaseActivity, details: PickupStoreDetailsModel) {
        return super.goToPickupStoreDetails(activity, details)
    }

    override fun goToStoreLocator(activity: BaseActivity) {
        return super.goToStoreLocator(activity)
    }

    override fun goToStoreDetails(activity: BaseActivity, details: StoreDetailsV2Data) {
        return super.goToStoreDetails(activity, details)
    }

    override fun goToAchieveMiniPromotionsListWithContent(context: Context) {
        return super.goToAchieveMiniPromotionsListWithContent(context)
    }

    override fun goToAchievedMiniPromotionsList(activity: BaseActivity) {
        return super.goToAchievedMiniPromotionsList(activity)
    }

    override fun goToSvcResetPassCode(activity: BaseActivity) {
        return super.goToSvcResetPassCode(activity)
    }

    override fun goToBuyGiftCard(activity: BaseActivity, token: String) {
        return super.goToBuyGiftCard(activity, token)
    }

    override fun goToAddPhysicalGiftCard(activity: Context) {
        return super.goToAddPhysicalGiftCard(activity)
    }

    override fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) {
        return super.goToGiftCardCatalog(activity, fragment)
    }

    override fun goToBrowser(activity: BaseActivity, url: String) {
        return super.goToBrowser(activity, url)
    }

    override fun goToLocationServiceSetting(activity: BaseActivity) {
        return super.goToLocationServiceSetting(activity)
    }

    override fun goToStoreFilterForResult(activity: BaseActivity, openNow: Boolean, hasArtworks: Boolean, amenities: List<String>, keyword: String) {
        return super.goToStoreFilterForResult(activity, openNow, hasArtworks, amenities, keyword)
    }

    // direct calls this with the activity alone for "pickup-map", so gotoPickupEnable comes from
    // the interface default.
    override fun gotoAddressStore(activity: BaseActivity, gotoPickupEnable: Boolean) {
        return super.gotoAddressStore(activity, gotoPickupEnable)
    }

    override fun gotoProfile(context: Context) {
        return super.gotoProfile(context)
    }

    override fun goToApplicationSetting(activity: BaseActivity) {
        return super.goToApplicationSetting(activity)
    }

    override fun exit(activity: BaseActivity) {
        return super.exit(activity)
    }

    // The "delivery-product-detail" host in direct uses this overload. It passes the injected
    // mDataManager, a null progressOverlayProvider and the "id" query parameter, or "" when
    // absent, and leaves productType and the remaining parameters to defaults.
    override fun goToDeliveryProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        return super.goToDeliveryProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToPickupProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        return super.goToPickupProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToPickupHistory(activity: BaseActivity, dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        return super.goToPickupHistory(activity, dataManager, progressOverlayProvider, orderId, orderPrice, payWay, type)
    }

    override fun goToMiniPromotionDetails(context: Context, id: String, from: String?) {
        return super.goToMiniPromotionDetails(context, id, from)
    }

    override fun goToMiniPromotionList(context: Context, from: String?) {
        return super.goToMiniPromotionList(context, from)
    }

    override fun goToMiniPromotionsPoster(context: Context, id: String, from: String?) {
        return super.goToMiniPromotionsPoster(context, id, from)
    }

    override fun gotoSecurityVerification(activity: BaseActivity, identifyToken: String, phoneNumber: String?, sign: String?, userName: String, passWord: String, goto: String, signInType: SignInType) {
        return super.gotoSecurityVerification(activity, identifyToken, phoneNumber, sign, userName, passWord, goto, signInType)
    }

    // directToWebView passes a BaseActivity here, so BaseActivity is usable wherever a
    // DaggerAppCompatActivity is declared.
    override fun goToUdpWebView(activity: DaggerAppCompatActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) {
        return super.goToUdpWebView(activity, title, url, noHistory, enableJs)
    }

    // Used by direct for HTTP links when externalBrowser is false. JavaScript is switched on by
    // name, and noHistory keeps the interface default.
    fun directToWebView(act: BaseActivity, title: String, url: String) {
        goToUdpWebView(act, title, url, enableJs = true)
    }

    // Static link classifiers that can run before any instance exists. Each parses the string with
    // Uri.parse and turns a missing scheme or host into "" before matching. A string with no
    // scheme is therefore classified only by whether the pattern accepts the empty string.
    companion object {
        fun isHttpLink(url: String?): Boolean {
            val uri: Uri = Uri.parse(url)
            return LinkEnv.PATTERN_SCHEME_HTTP.matches(uri.scheme ?: "")
        }

        /**
         * Neither router method below calls this. Both dispatch any non-HTTP link by host,
         * whatever its scheme is.
         */
        fun isSbuxLink(url: String?): Boolean {
            val uri: Uri = Uri.parse(url)
            return LinkEnv.PATTERN_SCHEME_SBUX.matches(uri.scheme ?: "")
        }

        /**
         * Needs both the scheme pattern and membership of the host in LinkEnv.IDS. The host is
         * compared exactly as parsed, without lower-casing. Routing, by contrast, lower-cases the
         * host, so "Rewards" routes like "rewards" but passes this test only if IDS holds that
         * exact spelling.
         */
        fun isSupportedDeepLink(url: String?): Boolean {
            val uri: Uri = Uri.parse(url)
            return LinkEnv.PATTERN_SCHEME_SBUX.matches(uri.scheme ?: "") && (uri.host ?: "") in LinkEnv.IDS
        }

        /**
         * The HTTP test runs first, so an HTTP-scheme link never requires login whatever its host.
         * Any other link requires login only when its scheme matches the second pattern and its
         * host is in LinkEnv.AUTH_IDS. An unmatched scheme therefore always yields false.
         */
        fun isRequireLogin(url: String): Boolean {
            LoggingProvider.sd("UrlRouteUtil", "url $url")
            if (isHttpLink(url)) {
                return false
            }
            val uri: Uri = Uri.parse(url)
            return LinkEnv.PATTERN_SCHEME_SBUX.matches(uri.scheme ?: "") && (uri.host ?: "") in LinkEnv.AUTH_IDS
        }
    }

    // Builds the intent a notification opens: web links go to a viewer, app links by host, anything else to home.
    fun getNotificationIntent(url: String): Intent {
        // Logs the whole incoming link, query string included, before any routing.
        LoggingProvider.sd("UrlRouteUtil", "url $url")
        // The HTTP branch builds an implicit ACTION_VIEW Intent with no component, leaving the
        // choice of handler to the system. Every other branch names an activity class.
        val intent: Intent = if (isHttpLink(url)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } else {
            val uri: Uri = Uri.parse(url)
            LoggingProvider.sd("UrlRouteUtil", "path ${uri.host}")
            // Lower-casing lets "REWARDS" match "rewards", and a null host lands in the else
            // branch. "rewards-delivery" puts the GOTO enum value itself under "parent_goto_code",
            // while the delivery hosts put GOTO.code there, so each receiver reads a differently
            // typed extra. Hosts handled only by direct, such as "pickup", "msr-code",
            // "svc-reload" or "introduction", fall through to HomeActivity here.
            when (uri.host?.lowercase()) {
                "stores" -> Intent(mApp, PickupStoreLocatorActivity::class.java)
                "pickup-map" -> Intent(mApp, PickupStoreLocatorActivity::class.java)
                "rewards" -> Intent(mApp, RewardsActivity::class.java)
                "delivery" -> Intent(mApp, DeliveryActivity::class.java)
                "rewards-delivery" -> Intent(mApp, RewardsActivity::class.java).putExtra(
                    "parent_goto_code",
                    RewardsActivity.GOTO.DELIVERS
                )
                "msr-cards" -> Intent(mApp, MsrActivity::class.java)
                "delivery-history" -> Intent(mApp, DeliveryActivity::class.java).putExtra(
                    "parent_goto_code", DeliveryActivity.GOTO.HISTORY.code
                )
                "delivery-menu" -> Intent(mApp, DeliveryActivity::class.java).putExtra(
                    "parent_goto_code", DeliveryActivity.GOTO.MENU.code
                )
                "delivery-order-detail" -> Intent(mApp, DeliveryOrderStatusActivity::class.java).putExtra(
                    "order_id", uri.getQueryParameter("id") ?: ""
                )
                "inbox" -> Intent(mApp, InboxActivity::class.java)
                "promotion-rule" -> {
                    // The id comes from the query string. For example, "?id=42" opens
                    // PromotionDetailsActivity with id "42" and the FEED code, and a link without
                    // an id opens HomeActivity. direct reads the id from its extras map instead.
                    uri.getQueryParameter("id")?.let {
                        Intent(mApp, PromotionDetailsActivity::class.java)
                            .putExtra("id", it)
                            .putExtra("from_code", PromotionDetailsActivity.FROM.FEED.code)
                    } ?: Intent(mApp, HomeActivity::class.java)
                }
                "svc-view" -> Intent(mApp, GiftCardActivity::class.java)
                "msr-addcard" -> Intent(mApp, MsrAddCardActivity::class.java)
                else -> Intent(mApp, HomeActivity::class.java)
            }
        }
        // Every branch yields a non-null Intent. Starting it, and any flags that requires, is left
        // to the caller.
        return intent
    }

    // Opens a link: web links in the browser or a web view, app links by host, anything else goes home.
    fun direct(act: BaseActivity, url: String, extras: Map<String, String> = emptyMap(), isPartner: Boolean = false, externalBrowser: Boolean = true) {
        // Logs the full link, as getNotificationIntent does, before the scheme test.
        LoggingProvider.sd("UrlRouteUtil", "url $url")
        // An HTTP-scheme link never reaches host dispatch. The early return below ends the call
        // after the browser or web view is opened.
        if (isHttpLink(url)) {
            if (externalBrowser) {
                goToExternalLink(act, url)
            } else {
                // The web view title comes from extras["title"] and is empty when the caller
                // supplied none.
                directToWebView(act, extras["title"] ?: "", url)
            }
            return
        }

        // As in getNotificationIntent, the scheme of a non-HTTP link is not checked, and only the
        // host and query parameters are used.
        val uri: Uri = Uri.parse(url)
        // The host is lower-cased before matching, and an unknown or null host calls goToHome with
        // its defaults. "inbox" and "inbox-activity-msgs" lead to the same call, and
        // "delivery-order-detail" always uses request code 1. Query parameters missing for product
        // or order ids become "", while amounts that fail to parse become null or skip the call.
        when (uri.host?.lowercase()) {
            "stores" -> goToStores(act)
            "pickup" -> gotoPickup(act, null, null)
            "pickup-map" -> gotoAddressStore(act)
            "rewards" -> goToRewards(act)
            "rewards-delivery" -> goToRewards(act, RewardsActivity.GOTO.DELIVERS)
            "msr-cards" -> goToTierLevelDetail(act, null)
            "msr-code" -> goToLibraQr(act, isPartner = isPartner)
            "delivery" -> goToDelivery(act, data = uri)
            "delivery-history" -> goToDelivery(act, DeliveryActivity.GOTO.HISTORY)
            "delivery-menu" -> goToDelivery(act, DeliveryActivity.GOTO.MENU)
            "delivery-product-detail" -> goToDeliveryProduct(mDataManager, null, act, uri.getQueryParameter("id") ?: "")
            "delivery-cart-additem" -> goToDelivery(act, data = uri, productIdFrom = "Home Feed Card")
            "delivery-order-detail" -> goToDeliveryOrderStatus(act, 1, uri.getQueryParameter("id") ?: "")
            "inbox" -> goToNewInbox(act)
            "inbox-system-msgs" -> goToNewInbox(act, NewInboxActivity.GOTO.SYSTEM)
            "inbox-activity-msgs" -> goToNewInbox(act)
            "promotion-rule" -> extras["id"]?.let {
                // The id is taken from the extras map, not from the link's query string. Without
                // an "id" entry, nothing opens and there is no fallback to home, unlike the
                // notification path.
                goToPromotionDetails(act, it, PromotionDetailsActivity.FROM.FEED)
            }
            "svc-view" -> goToGiftCard(act, GiftCardActivity.GOTO.CARDS)
            "svc-catalog" -> goToGiftCard(act, GiftCardActivity.GOTO.CATALOG)
            "svc-onstockcard" -> goToOrderPurchase(act, uri.getQueryParameter("id"), uri.getQueryParameter("amount")?.toLongOrNull())
            "svc-reload" -> uri.getQueryParameter("amount")?.toIntOrNull()?.let {
                tryTriggerOrderReloadBottomSheet(act, it)
            }
            "msr-addcard" -> goToAddMsrCard(act)
            "introduction" -> goToNewIntroduction(act, NewIntroductionActivity.FROM.FEED)
            else -> goToHome(act)
        }
    }
}
