/*
 * Chooses one of two setups when the activity is created. If app.isSignedIn() is true, it uses the
 * activity_home layout driven by executor and decorator; otherwise it uses the
 * activity_home_landing layout driven by executorLanding and decoratorLanding. vm is registered as
 * a lifecycle observer in both cases. Most of the class is overrides that pass each call unchanged
 * to the default body of ExitWatcher, SignInWatcher, PassCodeWatcher or NavigationProvider through
 * a qualified super call. Later callbacks (new intents, activity results and the location dialog
 * closing) go to decorator, and onStart runs the pass-code lock step only while signed in. Back
 * presses and instance-state saving do not reach the framework's default handling.
 */
package com.jaldara.cn.ui.welcome

import app.login.SignInType
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.api.StoreApiService
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.model.RecommendResponseBody
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.ExitWatcher
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SignInWatcher
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.delivery.DeliveryLocationOffDialogFragment
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.signIn.SignInActivity

import dagger.android.support.DaggerAppCompatActivity

import java.util.ArrayList

import javax.inject.Inject

/**
 * Implements four interfaces whose called members have default bodies, and overrides the listed
 * members by naming the supertype in super<...>. The qualifier decides which default runs, so
 * moving a member to another interface means changing the qualifier here as well. The class is
 * also the DeliveryLocationOffDialogFragment.Listener that is told when that dialog is dismissed.
 */
class HomeActivity : BaseActivity(),
  DeliveryLocationOffDialogFragment.Listener,
  PassCodeWatcher,
  ExitWatcher,
  SignInWatcher,
  NavigationProvider {
  /** Set when the member taps the nearest store's name and the location is asked for (HomeDecorator). */
  var isOpenNavigation = false

  /**
   * dataManager and the service fields below must be filled by the Dagger injector before they are
   * read; reading a lateinit field earlier throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var dataManager: DataManager
  @Inject lateinit var amsApiService: AmsApiService
  @Inject lateinit var msrApiService: MsrApiService
  /**
   * Shared by both layouts: onCreate registers vm as a lifecycle observer on the signed-in path
   * and on the landing path alike.
   */
  @Inject lateinit var vm: HomeViewModel
  /**
   * executor and decorator serve the signed-in layout. Besides its role in onCreate, decorator
   * also receives onNewIntent, onActivityResult and onLocationPopupDismiss.
   */
  @Inject lateinit var executor: HomeExecutor
  @Inject lateinit var decorator: HomeDecorator
  /**
   * Landing counterparts, used by onCreate only when app.isSignedIn() is false; none of the later
   * callbacks in this class refer to them.
   */
  @Inject lateinit var executorLanding: HomeLandingExecutor
  @Inject lateinit var decoratorLanding: HomeLandingDecorator

  /**
   * storeApi and storeApiService have the same type, StoreApiService, so both are filled from the
   * same binding. Whether they hold one instance or two depends on that binding's scope.
   */
  @Inject lateinit var storeApi: StoreApiService
  @Inject lateinit var miniPromotionApiService: MiniPromotionApiService
  @Inject lateinit var storeApiService: StoreApiService
  @Inject lateinit var pickupApiService: PickupApiService

  @Inject lateinit var phoneSignUpApiService: PhoneSignUpApiService
  @Inject lateinit var omsApiService: OmsApiService


  /**
   * Keys for Intent extras. Code that builds an intent for this screen and code that reads it must
   * use these same strings.
   */
  companion object {
    const val INTENT_EXTRA_KEY_IS_FROM_PASS_CODE: String = "is_from_pass_code"
    const val INTENT_EXTRA_KEY_FROM_WIDGET: String = "is_from_widget"
    const val INTENT_EXTRA_KEY_NEXT_OPERATION: String = "next_operation"
    const val INTENT_EXTRA_KEY_GOTO_PICKUP = "key_goto_pickup"
    const val INTENT_EXTRA_KEY_GOTO_DELIVERY = "key_goto_delivery"
    const val INTENT_EXTRA_KEY_COMPLETED_ORDER_ID = "completed_order_id"
  }

  /**
   * Reached from onBackPressed below. Because onBackPressed no longer calls the framework,
   * whatever ExitWatcher's default does decides the whole outcome of a back press.
   */
  override fun doubleCheckOnBackPressed(activity: BaseActivity) {
    super<ExitWatcher>.doubleCheckOnBackPressed(activity)
  }

  /**
   * onCreate calls this with the launch intent; a false result makes onCreate return before any
   * layout or observer is set up.
   */
  override fun ensuredSignedIn(intent: Intent): Boolean {
    return super<SignInWatcher>.ensuredSignedIn(intent)
  }

  /**
   * From here down to tryTriggerOrderReloadBottomSheet, each body passes its arguments in the same
   * order to NavigationProvider's default. The one exception is lockScreenOnStart, which goes to
   * PassCodeWatcher.
   */
  override fun exit(activity: BaseActivity) {
    super<NavigationProvider>.exit(activity)
  }

  override fun goToAccount(activity: BaseActivity) {
    super<NavigationProvider>.goToAccount(activity)
  }

  override fun goToAccountActivity(activity: BaseActivity) {
    super<NavigationProvider>.goToAccountActivity(activity)
  }

  override fun goToAccountFeedbackHelp(activity: BaseActivity) {
    super<NavigationProvider>.goToAccountFeedbackHelp(activity)
  }

  /**
   * flags and hadPassword are nullable and passed through as given, so a null reaches the
   * interface default untouched.
   */
  override fun goToAccountSecurity(activity: BaseActivity, flags: Int?, hadPassword: Boolean?) {
    super<NavigationProvider>.goToAccountSecurity(activity, flags, hadPassword)
  }

  override fun goToAccountSettings(activity: BaseActivity) {
    super<NavigationProvider>.goToAccountSettings(activity)
  }

  override fun goToAccountSettingsNotification(activity: BaseActivity) {
    super<NavigationProvider>.goToAccountSettingsNotification(activity)
  }

  override fun goToAchieveMiniPromotionsListWithContent(context: Context) {
    super<NavigationProvider>.goToAchieveMiniPromotionsListWithContent(context)
  }

  override fun goToAchievedMiniPromotionsList(activity: BaseActivity) {
    super<NavigationProvider>.goToAchievedMiniPromotionsList(activity)
  }

  override fun goToAddMsrCard(activity: BaseActivity) {
    super<NavigationProvider>.goToAddMsrCard(activity)
  }

  /**
   * The parameter is named activity but typed Context, so callers may pass any Context, not only a
   * BaseActivity; goToMsrCupAnim below does the same.
   */
  override fun goToAddPhysicalGiftCard(activity: Context) {
    super<NavigationProvider>.goToAddPhysicalGiftCard(activity)
  }

  override fun goToApplicationSetting(activity: BaseActivity) {
    super<NavigationProvider>.goToApplicationSetting(activity)
  }

  override fun goToBrowser(activity: BaseActivity, url: String) {
    super<NavigationProvider>.goToBrowser(activity, url)
  }

  override fun goToBuyGiftCard(activity: BaseActivity, token: String) {
    super<NavigationProvider>.goToBuyGiftCard(activity, token)
  }

  override fun goToChangePassword(activity: BaseActivity) {
    super<NavigationProvider>.goToChangePassword(activity)
  }

  override fun goToChatbot(context: Context, from: String, orderId: String?) {
    super<NavigationProvider>.goToChatbot(context, from, orderId)
  }

  /**
   * The three nullable arguments (data, productIdFrom and options) are forwarded even when null;
   * only activity and parentGoTo are required.
   */
  override fun goToDelivery(
    activity: BaseActivity,
    parentGoTo: DeliveryActivity.GOTO,
    data: Uri?,
    productIdFrom: String?,
    options: Bundle?
  ) {
    super<NavigationProvider>.goToDelivery(activity, parentGoTo, data, productIdFrom, options)
  }

  /**
   * lat, lon and address are nullable Strings passed through as given, while requestCode and mode
   * must always be supplied.
   */
  override fun goToDeliveryAddress(activity: BaseActivity, requestCode: Int, mode: String, lat: String?, lon: String?, address: String?) {
    super<NavigationProvider>.goToDeliveryAddress(activity, requestCode, mode, lat, lon, address)
  }

  override fun goToDeliveryAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
    super<NavigationProvider>.goToDeliveryAddressChooseCity(activity, requestCode, city)
  }

  override fun goToDeliveryAddressEdit(activity: BaseActivity, requestCode: Int, mode: String, address: CustomerAddress) {
    super<NavigationProvider>.goToDeliveryAddressEdit(activity, requestCode, mode, address)
  }

  /**
   * unavailableProducts is written as java.util.ArrayList; this is the same type as the imported
   * ArrayList used by goToPickupConfirmOrder.
   */
  override fun goToDeliveryCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: java.util.ArrayList<String>) {
    super<NavigationProvider>.goToDeliveryCart(activity, autoCheckout, unavailableProducts)
  }

  override fun goToDeliveryFeaturedGroup(activity: BaseActivity, title: String, products: List<DeliveryMenuProductModel>) {
    super<NavigationProvider>.goToDeliveryFeaturedGroup(activity, title, products)
  }

  override fun goToDeliveryHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
    super<NavigationProvider>.goToDeliveryHistory(activity, orderId, orderPrice, payWay, type)
  }

  override fun goToDeliveryOrderStatus(activity: BaseActivity, requestCode: Int, orderId: String) {
    super<NavigationProvider>.goToDeliveryOrderStatus(activity, requestCode, orderId)
  }

  /**
   * Overload of the method above that also takes a BaseFragment. Kotlin picks between the two by
   * the argument list at each call site.
   */
  override fun goToDeliveryOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
    super<NavigationProvider>.goToDeliveryOrderStatus(activity, fragment, requestCode, orderId)
  }

  override fun goToDeliveryProduct(activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
    super<NavigationProvider>.goToDeliveryProduct(activity, productId, productType, category, view, fromList, fromPosition)
  }

  /**
   * Same target as the overload above, with dataManager and a nullable ProgressOverlayProvider
   * added in front. The activity moves to third place, so positional calls must follow this order.
   */
  override fun goToDeliveryProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
    super<NavigationProvider>.goToDeliveryProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
  }

  override fun goToDeliveryProductPersonalization(activity: BaseActivity) {
    super<NavigationProvider>.goToDeliveryProductPersonalization(activity)
  }

  override fun goToDeliveryProgress(activity: BaseActivity) {
    super<NavigationProvider>.goToDeliveryProgress(activity)
  }

  override fun goToDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
    super<NavigationProvider>.goToDeliveryReceipt(activity, fragment, orderId)
  }

  override fun goToDemo(activity: BaseActivity) {
    super<NavigationProvider>.goToDemo(activity)
  }

  override fun goToEmailVerification(activity: BaseActivity, oldMobile: String) {
    super<NavigationProvider>.goToEmailVerification(activity, oldMobile)
  }

  override fun goToExternalLink(activity: BaseActivity, url: String) {
    super<NavigationProvider>.goToExternalLink(activity, url)
  }

  override fun goToFingerprintTurnOnForResult(activity: BaseActivity) {
    super<NavigationProvider>.goToFingerprintTurnOnForResult(activity)
  }

  override fun goToForgotPassword(activity: BaseActivity) {
    super<NavigationProvider>.goToForgotPassword(activity)
  }

  /**
   * The parameter SrKitCardBoundSuccess starts with a capital letter, so named-argument calls must
   * spell it exactly that way.
   */
  override fun goToGiftCard(activity: BaseActivity, parentGoto: GiftCardActivity.GOTO, id: String?, isFromNotification: Boolean, tryTriggerReloadBottomSheet: Boolean, SrKitCardBoundSuccess: Boolean) {
    super<NavigationProvider>.goToGiftCard(activity, parentGoto, id, isFromNotification, tryTriggerReloadBottomSheet, SrKitCardBoundSuccess)
  }

  override fun goToGiftCardCatalog(activity: BaseActivity) {
    super<NavigationProvider>.goToGiftCardCatalog(activity)
  }

  /**
   * Overload that takes an AppCompatDialogFragment as well; the other goToGiftCardCatalog takes
   * the activity alone.
   */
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
   * isFromPassCode and fromSignIn are separate flags, both forwarded as given, and view may be
   * null while nextOperation may not.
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

  override fun goToPickupCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: java.util.ArrayList<String>) {
    super<NavigationProvider>.goToPickupCart(activity, autoCheckout, unavailableProducts)
  }

  /**
   * products is nullable while reviewedOrder is not, so a caller may leave out the product list
   * but must supply the reviewed order.
   */
  override fun goToPickupConfirmOrder(activity: BaseActivity, products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder) {
    super<NavigationProvider>.goToPickupConfirmOrder(activity, products, reviewedOrder)
  }

  /**
   * There are three goToPickupHistory overloads. This one takes a PickupOrder object, the next
   * takes a DataManager, a ProgressOverlayProvider and an order id, and the third takes just the
   * order id. All three forward unchanged.
   */
  override fun goToPickupHistory(activity: BaseActivity, order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
    super<NavigationProvider>.goToPickupHistory(activity, order, orderPrice, payWay, type)
  }

  override fun goToPickupHistory(activity: BaseActivity, dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
    super<NavigationProvider>.goToPickupHistory(activity, dataManager, progressOverlayProvider, orderId, orderPrice, payWay, type)
  }

  override fun goToPickupHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
    super<NavigationProvider>.goToPickupHistory(activity, orderId, orderPrice, payWay, type)
  }

  override fun goToPickupOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
    super<NavigationProvider>.goToPickupOrderStatus(activity, fragment, requestCode, orderId)
  }

  override fun goToPickupProduct(activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
    super<NavigationProvider>.goToPickupProduct(activity, productId, productType, category, view, fromList, fromPosition)
  }

  override fun goToPickupProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
    super<NavigationProvider>.goToPickupProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
  }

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

  override fun goToProfileEditor(activity: BaseActivity, to: ProfileEditorActivity.TO) {
    super<NavigationProvider>.goToProfileEditor(activity, to)
  }

  /**
   * Second goToProfileEditor: it takes a nullable Int flags instead of a ProfileEditorActivity.TO
   * target.
   */
  override fun goToProfileEditor(activity: BaseActivity, flags: Int?) {
    super<NavigationProvider>.goToProfileEditor(activity, flags)
  }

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

  override fun goToSignInActivity(activity: BaseActivity, goto: SignInActivity.GOTO, nextOperation: String) {
    super<NavigationProvider>.goToSignInActivity(activity, goto, nextOperation)
  }

  override fun goToSignUpCard(activity: BaseActivity) {
    super<NavigationProvider>.goToSignUpCard(activity)
  }

  override fun goToSignUpRegister(activity: BaseActivity, cardNumber: String, pin: String) {
    super<NavigationProvider>.goToSignUpRegister(activity, cardNumber, pin)
  }

  /**
   * Kotlin chooses this overload by argument types: this one takes a Boolean, while the one above
   * takes cardNumber and pin strings.
   */
  override fun goToSignUpRegister(activity: BaseActivity, isContinued: Boolean) {
    super<NavigationProvider>.goToSignUpRegister(activity, isContinued)
  }

  override fun goToSignUpSuccess(activity: BaseActivity, credential: String, password: String, useFingerprint: Boolean) {
    super<NavigationProvider>.goToSignUpSuccess(activity, credential, password, useFingerprint)
  }

  override fun goToStoreDetails(activity: BaseActivity, details: StoreDetailsV2Data) {
    super<NavigationProvider>.goToStoreDetails(activity, details)
  }

  /**
   * Looks up store details by id string; the overload above takes an already loaded
   * StoreDetailsV2Data.
   */
  override fun goToStoreDetails(activity: BaseActivity, id: String) {
    super<NavigationProvider>.goToStoreDetails(activity, id)
  }

  override fun goToStoreFilterForResult(activity: BaseActivity, openNow: Boolean, hasArtworks: Boolean, amenities: List<String>, keyword: String) {
    super<NavigationProvider>.goToStoreFilterForResult(activity, openNow, hasArtworks, amenities, keyword)
  }

  override fun goToStoreLocator(activity: BaseActivity) {
    super<NavigationProvider>.goToStoreLocator(activity)
  }

  override fun goToStores(activity: BaseActivity) {
    super<NavigationProvider>.goToStores(activity)
  }

  override fun goToSvcResetPassCode(activity: BaseActivity) {
    super<NavigationProvider>.goToSvcResetPassCode(activity)
  }

  /**
   * Accepts a plain Activity rather than a BaseActivity, so it can be called with activities
   * outside the BaseActivity hierarchy.
   */
  override fun goToTierLevelDetail(activity: Activity, view: View?) {
    super<NavigationProvider>.goToTierLevelDetail(activity, view)
  }

  override fun goToTmallStore(activity: BaseActivity) {
    super<NavigationProvider>.goToTmallStore(activity)
  }

  /**
   * Takes a DaggerAppCompatActivity, whereas goToWebView and goToMotionWebView require a
   * BaseActivity.
   */
  override fun goToUdpWebView(activity: DaggerAppCompatActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) {
    super<NavigationProvider>.goToUdpWebView(activity, title, url, noHistory, enableJs)
  }

  override fun goToUpdateMobile(activity: BaseActivity, oldMobile: String) {
    super<NavigationProvider>.goToUpdateMobile(activity, oldMobile)
  }

  override fun goToVerifyPhoneNumber(activity: BaseActivity) {
    super<NavigationProvider>.goToVerifyPhoneNumber(activity)
  }

  /**
   * Carries one more flag, enableOverrideUrl, than goToMotionWebView and goToUdpWebView.
   */
  override fun goToWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean, enableOverrideUrl: Boolean) {
    super<NavigationProvider>.goToWebView(activity, title, url, noHistory, enableJs, enableOverrideUrl)
  }

  override fun gotoAddressStore(activity: BaseActivity, gotoPickupEnable: Boolean) {
    super<NavigationProvider>.gotoAddressStore(activity, gotoPickupEnable)
  }

  override fun gotoDeliveryInfoPopup(activity: BaseActivity, key: String) {
    super<NavigationProvider>.gotoDeliveryInfoPopup(activity, key)
  }

  override fun gotoDeliveryTimePopup(activity: BaseActivity) {
    super<NavigationProvider>.gotoDeliveryTimePopup(activity)
  }

  override fun gotoMigration(activity: BaseActivity) {
    super<NavigationProvider>.gotoMigration(activity)
  }

  override fun gotoPickup(activity: BaseActivity, progressOverlayProvider: ProgressOverlayProvider?, dataManager: DataManager?) {
    super<NavigationProvider>.gotoPickup(activity, progressOverlayProvider, dataManager)
  }

  override fun gotoProfile(context: Context) {
    super<NavigationProvider>.gotoProfile(context)
  }

  /**
   * Carries the sign-in inputs through unchanged: phoneNumber and sign may be null, and the other
   * strings may not.
   */
  override fun gotoSecurityVerification(activity: BaseActivity, identifyToken: String, phoneNumber: String?, sign: String?, userName: String, passWord: String, goto: String, signInType: SignInType) {
    super<NavigationProvider>.gotoSecurityVerification(activity, identifyToken, phoneNumber, sign, userName, passWord, goto, signInType)
  }

  /**
   * onStart calls this with one argument, so isFromLauncher takes the default declared in
   * PassCodeWatcher. A Kotlin override cannot declare its own default values.
   */
  override fun lockScreenOnStart(activity: BaseActivity, isFromLauncher: Boolean) {
    super<PassCodeWatcher>.lockScreenOnStart(activity, isFromLauncher)
  }

  override fun transitToDeliveryAddress(activity: BaseActivity, view: View) {
    super<NavigationProvider>.transitToDeliveryAddress(activity, view)
  }

  override fun transitToGiftCardManage(activity: BaseActivity, id: String, view: View) {
    super<NavigationProvider>.transitToGiftCardManage(activity, id, view)
  }

  override fun transitToHome(activity: BaseActivity, view: View, isFromPassCode: Boolean, fromSignIn: Boolean) {
    super<NavigationProvider>.transitToHome(activity, view, isFromPassCode, fromSignIn)
  }

  override fun transitToMsr(activity: BaseActivity, view: View) {
    super<NavigationProvider>.transitToMsr(activity, view)
  }

  override fun transitToMsrLanding(activity: BaseActivity) {
    super<NavigationProvider>.transitToMsrLanding(activity)
  }

  override fun transitToOrderPurchase(activity: BaseActivity, sku: String, view: View, amount: Long?) {
    super<NavigationProvider>.transitToOrderPurchase(activity, sku, view, amount)
  }

  override fun transitToStoreDetails(activity: BaseActivity, id: String, view: View) {
    super<NavigationProvider>.transitToStoreDetails(activity, id, view)
  }

  /**
   * amount is an Int here, while goToOrderPurchase and transitToOrderPurchase take a nullable Long
   * amount.
   */
  override fun tryTriggerOrderReloadBottomSheet(activity: BaseActivity, amount: Int) {
    super<NavigationProvider>.tryTriggerOrderReloadBottomSheet(activity, amount)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // For an intent that ensuredSignedIn accepts, the steps run in this order: layout, observers,
    // location start, then intent handling. The landing branch does the first three but never
    // passes the launch intent to a decorator.
    if (app.isSignedIn()) {
      val intent = getIntent()
      // On false, the method returns with no content view and no observers. onStart still runs
      // afterwards and calls lockScreenOnStart if app.isSignedIn() still holds.
      if (!ensuredSignedIn(intent)) {
        return
      } else {
        setContentView(R.layout.activity_home)
        addLifecycleObservers(executor, vm, decorator)
        executor.initLocation()
        // The launch intent goes through the same decorator.onNewIntent entry as later intents
        // delivered by onNewIntent below, so one path handles both.
        decorator.onNewIntent(getIntent())
      }
    } else {
      // Landing branch for a member who is not signed in. decoratorLanding is only registered as
      // an observer here and receives no intent.
      setContentView(R.layout.activity_home_landing)
      addLifecycleObservers(executorLanding, vm, decoratorLanding)
      executorLanding.initLocation()
    }
  }

  override fun onStart() {
    super.onStart()
    if (app.isSignedIn()) {
      // Runs on each start while signed in, so coming back to this activity from another screen or
      // app triggers it again; a start while not signed in skips it.
      lockScreenOnStart(this)
    }
  }

  override fun onBackPressed() {
    // super.onBackPressed is not called, so the framework's default finish happens only if
    // ExitWatcher's default does it.
    doubleCheckOnBackPressed(this)
  }

  // Instance state is deliberately not saved.
  override fun onSaveInstanceState(outState: Bundle) {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only requestCode 1 is handled here; any other code falls through to the base implementation.
    when(requestCode) {
      1 -> {
        // For example, requestCode 1 with resultCode 10 calls decorator.updateDeliverOrder, while
        // requestCode 1 with RESULT_OK (-1) does nothing.
        if (resultCode == 10) {
          // This uses decorator even when onCreate took the landing path, because the branch
          // checks only the codes and not app.isSignedIn().
          decorator.updateDeliverOrder()
        }
        // The early return keeps requestCode 1 results away from super.onActivityResult, so
        // BaseActivity's handler never sees them.
        return
      }
      else -> {
        super.onActivityResult(requestCode, resultCode, data)
      }
    }
  }

  override fun onNewIntent(intent: Intent?) {
    // Neither super.onNewIntent nor setIntent is called, so getIntent() keeps returning the intent
    // the activity was created with. decorator must read the new intent from this parameter, which
    // may be null.
    decorator.onNewIntent(intent)
  }

  /**
   * Called through DeliveryLocationOffDialogFragment.Listener once that dialog is dismissed;
   * control passes to decorator.checkSystemNotification.
   */
  override fun onLocationPopupDismiss() {
    decorator.checkSystemNotification()
  }


}
