package com.jaldara.cn.ui.welcome

import app.login.SignInType
import android.annotation.SuppressLint
import android.content.Context
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatDialogFragment
import android.view.View
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.model.RecommendResponseBody
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.signIn.SignInActivity
import java.util.ArrayList

/**
 * Each override below only forwards to NavigationProvider through a qualified super call. When
 * more than one supertype supplies a body for the same signature, Kotlin will not compile until
 * the class overrides it and names which one to use; the qualifier makes that choice explicit.
 * Overrides cannot redeclare default values, so callers still get any defaults the interface
 * declares. The lint suppression applies to the whole class body.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator : LifeCyclePushDecorator(), HomeTitleHandler, FeedCardsHandler, CustomerProfileHandler,
        AccessTokenExpiredHandler, MsrLifecycleEventHandler, CardMiniPromotionUpdateHandler,
        UpdateUnReadMiniPromotionHandler, SystemNotificationProvider,
        NewCatalogHandler, MkcHandler, MkpHandler, ActivityCompat.OnRequestPermissionsResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener, GaProvider, NavigationProvider {

    /**
     * Overloads such as this pair are separate signatures, so each needs its own forwarding
     * override. Keep them in step when the interface adds or changes one.
     */
    override fun goToGiftCardCatalog(activity: BaseActivity) {
        super<NavigationProvider>.goToGiftCardCatalog(activity)
    }

    override fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) {
        super<NavigationProvider>.goToGiftCardCatalog(activity, fragment)
    }

    override fun goToGiftCardCategory(activity: BaseActivity, titleZh: String, titleEn: String, fromDeliveryOrder: Boolean?) {
        super<NavigationProvider>.goToGiftCardCategory(activity, titleZh, titleEn, fromDeliveryOrder)
    }

    override fun goToGiftCardLanding(activity: BaseActivity) {
        super<NavigationProvider>.goToGiftCardLanding(activity)
    }

    override fun goToGiftCardManage(activity: BaseActivity, id: String) {
        super<NavigationProvider>.goToGiftCardManage(activity, id)
    }

    override fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) {
        super<NavigationProvider>.goToGiftCardTransaction(activity, cardId)
    }

    override fun goToGiftCardTransactionDetail(activity: BaseActivity, transaction: AmsGiftCardTransactionData) {
        super<NavigationProvider>.goToGiftCardTransactionDetail(activity, transaction)
    }

    /**
     * All five arguments pass through unchanged, a null view included. Any null handling or use of
     * nextOperation happens in NavigationProvider, not here.
     */
    override fun goToHome(activity: BaseActivity, isFromPassCode: Boolean, fromSignIn: Boolean, view: View?, nextOperation: String) {
        super<NavigationProvider>.goToHome(activity, isFromPassCode, fromSignIn, view, nextOperation)
    }

    override fun goToInAppDebug(activity: BaseActivity) {
        super<NavigationProvider>.goToInAppDebug(activity)
    }

    override fun goToInboxMessage(activity: BaseActivity, id: Int) {
        super<NavigationProvider>.goToInboxMessage(activity, id)
    }

    override fun goToLibraQr(activity: BaseActivity, cardId: String?, isPartner: Boolean) {
        super<NavigationProvider>.goToLibraQr(activity, cardId, isPartner)
    }

    override fun goToLocationServiceSetting(activity: BaseActivity) {
        super<NavigationProvider>.goToLocationServiceSetting(activity)
    }

    override fun goToMiniPromotionDetails(context: Context, id: String, from: String?) {
        super<NavigationProvider>.goToMiniPromotionDetails(context, id, from)
    }

    override fun goToMiniPromotionList(context: Context, from: String?) {
        super<NavigationProvider>.goToMiniPromotionList(context, from)
    }

    override fun goToMiniPromotionsPoster(context: Context, id: String, from: String?) {
        super<NavigationProvider>.goToMiniPromotionsPoster(context, id, from)
    }

    /**
     * title, url, noHistory and enableJs are handed on exactly as given. This class adds no check
     * of its own.
     */
    override fun goToMotionWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) {
        super<NavigationProvider>.goToMotionWebView(activity, title, url, noHistory, enableJs)
    }

    override fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO) {
        super<NavigationProvider>.goToMsr(activity, goto)
    }

    override fun goToMsrCupAnim(activity: Context) {
        super<NavigationProvider>.goToMsrCupAnim(activity)
    }

    override fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO) {
        super<NavigationProvider>.goToMsrLanding(activity, goto)
    }

    override fun goToNewInbox(activity: BaseActivity, goto: NewInboxActivity.GOTO) {
        super<NavigationProvider>.goToNewInbox(activity, goto)
    }

    override fun goToNewIntroduction(activity: BaseActivity, from: NewIntroductionActivity.FROM) {
        super<NavigationProvider>.goToNewIntroduction(activity, from)
    }

    override fun goToOldMobileVerification(activity: BaseActivity, oldMobile: String) {
        super<NavigationProvider>.goToOldMobileVerification(activity, oldMobile)
    }

    override fun goToOrderPurchase(activity: BaseActivity, sku: String, amount: Long?, fromDeliveryOrder: Boolean?) {
        super<NavigationProvider>.goToOrderPurchase(activity, sku, amount, fromDeliveryOrder)
    }

    override fun goToPasswordReset(activity: BaseActivity, user: String, token: String) {
        super<NavigationProvider>.goToPasswordReset(activity, user, token)
    }

    override fun goToPasswordVerification(activity: BaseActivity, user: String, phone: String) {
        super<NavigationProvider>.goToPasswordVerification(activity, user, phone)
    }

    override fun goToPaymentPassCode(activity: BaseActivity) {
        super<NavigationProvider>.goToPaymentPassCode(activity)
    }

    override fun goToPickupAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        super<NavigationProvider>.goToPickupAddressChooseCity(activity, requestCode, city)
    }

    /**
     * The parameter is java.util.ArrayList to match the interface signature exactly. Swapping in a
     * Kotlin List would stop this from overriding.
     */
    override fun goToPickupCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) {
        super<NavigationProvider>.goToPickupCart(activity, autoCheckout, unavailableProducts)
    }

    /**
     * products may be null while reviewedOrder may not. The nullability must match the interface
     * for this to count as an override.
     */
    override fun goToPickupConfirmOrder(activity: BaseActivity, products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder) {
        super<NavigationProvider>.goToPickupConfirmOrder(activity, products, reviewedOrder)
    }

    /**
     * Three goToPickupHistory overloads differ in how the order is identified: a PickupOrder here,
     * an orderId with a DataManager and optional overlay, or a bare orderId. orderPrice, payWay
     * and type stay nullable through all of them.
     */
    override fun goToPickupHistory(activity: BaseActivity, order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, order, orderPrice, payWay, type)
    }

    /**
     * The DataManager and ProgressOverlayProvider go on unchanged. A null overlay is passed on as
     * null.
     */
    override fun goToPickupHistory(activity: BaseActivity, dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, dataManager, progressOverlayProvider, orderId, orderPrice, payWay, type)
    }

    override fun goToPickupHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, orderId, orderPrice, payWay, type)
    }

    override fun goToPickupOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
        super<NavigationProvider>.goToPickupOrderStatus(activity, fragment, requestCode, orderId)
    }

    /**
     * This and the next override share a name but not a signature, so both must be kept even
     * though they lead to the same screen.
     */
    override fun goToPickupProduct(activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        super<NavigationProvider>.goToPickupProduct(activity, productId, productType, category, view, fromList, fromPosition)
    }

    /**
     * Here the DataManager and overlay come first, followed by the same trailing arguments as the
     * overload above, in the same order.
     */
    override fun goToPickupProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category,
                                   view: View?, fromList: String?, fromPosition: Int) {
        super<NavigationProvider>.goToPickupProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
    }

    /**
     * The fragment variant and the activity-only variant below are forwarded separately. Only this
     * one receives a BaseFragment.
     */
    override fun goToPickupReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        super<NavigationProvider>.goToPickupReceipt(activity, fragment, orderId)
    }

    override fun goToPickupReceipt(activity: BaseActivity, orderId: String) {
        super<NavigationProvider>.goToPickupReceipt(activity, orderId)
    }

    override fun goToPickupSearchStore(activity: BaseActivity) {
        super<NavigationProvider>.goToPickupSearchStore(activity)
    }

    override fun goToPickupStoreDetails(activity: BaseActivity, details: PickupStoreDetailsModel) {
        super<NavigationProvider>.goToPickupStoreDetails(activity, details)
    }

    /**
     * Overloaded by parameter type: a TO value here, nullable Int flags below. A null flags value
     * is forwarded as null.
     */
    override fun goToProfileEditor(activity: BaseActivity, to: ProfileEditorActivity.TO) {
        super<NavigationProvider>.goToProfileEditor(activity, to)
    }

    override fun goToProfileEditor(activity: BaseActivity, flags: Int?) {
        super<NavigationProvider>.goToProfileEditor(activity, flags)
    }

    /**
     * This is a separate name rather than an overload, so it needs its own override beside the two
     * goToProfileEditor variants.
     */
    override fun goToProfileEditorForResult(activity: BaseActivity, to: ProfileEditorActivity.TO) {
        super<NavigationProvider>.goToProfileEditorForResult(activity, to)
    }

    override fun goToPromotionDetails(activity: BaseActivity, id: String, from: PromotionDetailsActivity.FROM) {
        super<NavigationProvider>.goToPromotionDetails(activity, id, from)
    }

    override fun goToReceipt(activity: BaseActivity, id: String, store: String, orderAmount: String) {
        super<NavigationProvider>.goToReceipt(activity, id, store, orderAmount)
    }

    override fun goToRecommendPromotion(context: Context, recommendResponseBody: RecommendResponseBody, from: String?) {
        super<NavigationProvider>.goToRecommendPromotion(context, recommendResponseBody, from)
    }

    override fun goToRewards(activity: BaseActivity, goto: RewardsActivity.GOTO) {
        super<NavigationProvider>.goToRewards(activity, goto)
    }

    override fun goToSetPasswordActivity(context: Context, type: String) {
        super<NavigationProvider>.goToSetPasswordActivity(context, type)
    }

    override fun goToSignIn(activity: BaseActivity, signInType: SignInType) {
        super<NavigationProvider>.goToSignIn(activity, signInType)
    }

}
