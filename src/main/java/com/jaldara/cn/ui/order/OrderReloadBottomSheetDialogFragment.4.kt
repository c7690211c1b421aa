package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import android.view.View
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import dagger.android.support.DaggerAppCompatActivity
import java.util.ArrayList

// Progress overlay and navigation calls are forwarded to the interfaces' default implementations.
@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider,
        ProgressOverlayProvider {


    /**
     * Starts at 0 until a status is assigned.
     */
    private var mOrderStatus: Int = 0


    /**
     * The super<ProgressOverlayProvider> qualifier makes this body the interface's default. When
     * more than one supertype supplies a member with this signature, Kotlin rejects the class
     * unless that member is overridden and one supertype is picked explicitly.
     */
    override fun dismissProgressOverlay(activity: DaggerAppCompatActivity) { super<ProgressOverlayProvider>.dismissProgressOverlay(activity) }


    /**
     * Every forwarder below passes its arguments to NavigationProvider's default unchanged and in
     * the same order, so each one behaves like that default. If a default's parameter list changes
     * there, the matching override here stops compiling until its signature is updated.
     */
    override fun exit(activity: BaseActivity) { super<NavigationProvider>.exit(activity) }

    override fun goToAccount(activity: BaseActivity) { super<NavigationProvider>.goToAccount(activity) }

    override fun goToAccountActivity(activity: BaseActivity) { super<NavigationProvider>.goToAccountActivity(activity) }

    override fun goToAccountFeedbackHelp(activity: BaseActivity) { super<NavigationProvider>.goToAccountFeedbackHelp(activity) }

    /**
     * Null flags or hadPassword are forwarded as null. No default value is substituted at this
     * level.
     */
    override fun goToAccountSecurity(activity: BaseActivity, flags: Int?, hadPassword: Boolean?) { super<NavigationProvider>.goToAccountSecurity(activity, flags, hadPassword) }

    override fun goToAccountSettings(activity: BaseActivity) { super<NavigationProvider>.goToAccountSettings(activity) }

    override fun goToAccountSettingsNotification(activity: BaseActivity) { super<NavigationProvider>.goToAccountSettingsNotification(activity) }

    override fun goToAchieveMiniPromotionsListWithContent(context: Context) { super<NavigationProvider>.goToAchieveMiniPromotionsListWithContent(context) }

    override fun goToAchievedMiniPromotionsList(activity: BaseActivity) { super<NavigationProvider>.goToAchievedMiniPromotionsList(activity) }

    override fun goToAddMsrCard(activity: BaseActivity) { super<NavigationProvider>.goToAddMsrCard(activity) }

    override fun goToAddPhysicalGiftCard(activity: Context) { super<NavigationProvider>.goToAddPhysicalGiftCard(activity) }

    override fun goToApplicationSetting(activity: BaseActivity) { super<NavigationProvider>.goToApplicationSetting(activity) }

    /**
     * The url is handed on exactly as received. This class does no checking or encoding of it.
     */
    override fun goToBrowser(activity: BaseActivity, url: String) { super<NavigationProvider>.goToBrowser(activity, url) }

    override fun goToBuyGiftCard(activity: BaseActivity, token: String) { super<NavigationProvider>.goToBuyGiftCard(activity, token) }

    override fun goToChangePassword(activity: BaseActivity) { super<NavigationProvider>.goToChangePassword(activity) }

    override fun goToChatbot(context: Context, from: String, orderId: String?) { super<NavigationProvider>.goToChatbot(context, from, orderId) }

    override fun goToDelivery(activity: BaseActivity, parentGoTo: DeliveryActivity.GOTO, data: Uri?, productIdFrom: String?, options: Bundle?) { super<NavigationProvider>.goToDelivery(activity, parentGoTo, data, productIdFrom, options) }

    /**
     * lat and lon arrive as nullable Strings, not numbers, and are passed on without parsing or
     * checking.
     */
    override fun goToDeliveryAddress(activity: BaseActivity, requestCode: Int, mode: String, lat: String?, lon: String?, address: String?) { super<NavigationProvider>.goToDeliveryAddress(activity, requestCode, mode, lat, lon, address) }

    override fun goToDeliveryAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) { super<NavigationProvider>.goToDeliveryAddressChooseCity(activity, requestCode, city) }

    override fun goToDeliveryAddressEdit(activity: BaseActivity, requestCode: Int, mode: String, address: CustomerAddress) { super<NavigationProvider>.goToDeliveryAddressEdit(activity, requestCode, mode, address) }

    override fun goToDeliveryCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) { super<NavigationProvider>.goToDeliveryCart(activity, autoCheckout, unavailableProducts) }

    override fun goToDeliveryFeaturedGroup(activity: BaseActivity, title: String, products: List<DeliveryMenuProductModel>) { super<NavigationProvider>.goToDeliveryFeaturedGroup(activity, title, products) }

    /**
     * All four nullable values go through untouched, so a null orderId or orderPrice reaches the
     * default as null.
     */
    override fun goToDeliveryHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) { super<NavigationProvider>.goToDeliveryHistory(activity, orderId, orderPrice, payWay, type) }

    override fun goToDeliveryOrderStatus(activity: BaseActivity, requestCode: Int, orderId: String) { super<NavigationProvider>.goToDeliveryOrderStatus(activity, requestCode, orderId) }

    /**
     * Each overload is a separate member and needs its own forwarder. This one also passes the
     * fragment through alongside the activity.
     */
    override fun goToDeliveryOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) { super<NavigationProvider>.goToDeliveryOrderStatus(activity, fragment, requestCode, orderId) }

    override fun goToDeliveryProduct(activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) { super<NavigationProvider>.goToDeliveryProduct(activity, productId, productType, category, view, fromList, fromPosition) }

    /**
     * This class implements ProgressOverlayProvider, so code inside it can pass this as
     * progressOverlayProvider. A null value is handed on as null.
     */
    override fun goToDeliveryProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) { super<NavigationProvider>.goToDeliveryProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition) }

    override fun goToDeliveryProductPersonalization(activity: BaseActivity) { super<NavigationProvider>.goToDeliveryProductPersonalization(activity) }

    override fun goToDeliveryProgress(activity: BaseActivity) { super<NavigationProvider>.goToDeliveryProgress(activity) }

    override fun goToDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) { super<NavigationProvider>.goToDeliveryReceipt(activity, fragment, orderId) }

    override fun goToDemo(activity: BaseActivity) { super<NavigationProvider>.goToDemo(activity) }

    override fun goToEmailVerification(activity: BaseActivity, oldMobile: String) { super<NavigationProvider>.goToEmailVerification(activity, oldMobile) }

    override fun goToExternalLink(activity: BaseActivity, url: String) { super<NavigationProvider>.goToExternalLink(activity, url) }

    override fun goToFingerprintTurnOnForResult(activity: BaseActivity) { super<NavigationProvider>.goToFingerprintTurnOnForResult(activity) }

    override fun goToForgotPassword(activity: BaseActivity) { super<NavigationProvider>.goToForgotPassword(activity) }

    /**
     * The three trailing Booleans are positional. Swapping two of them still compiles but changes
     * behaviour, so keep this order exactly as the interface declares it.
     */
    override fun goToGiftCard(activity: BaseActivity, parentGoto: GiftCardActivity.GOTO, id: String?, isFromNotification: Boolean, tryTriggerReloadBottomSheet: Boolean, SrKitCardBoundSuccess: Boolean) { super<NavigationProvider>.goToGiftCard(activity, parentGoto, id, isFromNotification, tryTriggerReloadBottomSheet, SrKitCardBoundSuccess) }

    override fun goToGiftCardCatalog(activity: BaseActivity) { super<NavigationProvider>.goToGiftCardCatalog(activity) }

    override fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) { super<NavigationProvider>.goToGiftCardCatalog(activity, fragment) }

    override fun goToGiftCardCategory(activity: BaseActivity, titleZh: String, titleEn: String, fromDeliveryOrder: Boolean?) { super<NavigationProvider>.goToGiftCardCategory(activity, titleZh, titleEn, fromDeliveryOrder) }

    override fun goToGiftCardLanding(activity: BaseActivity) { super<NavigationProvider>.goToGiftCardLanding(activity) }

    override fun goToGiftCardManage(activity: BaseActivity, id: String) { super<NavigationProvider>.goToGiftCardManage(activity, id) }

    override fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) { super<NavigationProvider>.goToGiftCardTransaction(activity, cardId) }

    override fun goToGiftCardTransactionDetail(activity: BaseActivity, transaction: AmsGiftCardTransactionData) { super<NavigationProvider>.goToGiftCardTransactionDetail(activity, transaction) }

    /**
     * nextOperation is non-null and must be supplied by every caller. view may be null.
     */
    override fun goToHome(activity: BaseActivity, isFromPassCode: Boolean, fromSignIn: Boolean, view: View?, nextOperation: String) { super<NavigationProvider>.goToHome(activity, isFromPassCode, fromSignIn, view, nextOperation) }

    override fun goToInAppDebug(activity: BaseActivity) { super<NavigationProvider>.goToInAppDebug(activity) }

    override fun goToInboxMessage(activity: BaseActivity, id: Int) { super<NavigationProvider>.goToInboxMessage(activity, id) }

    override fun goToLibraQr(activity: BaseActivity, cardId: String?, isPartner: Boolean) { super<NavigationProvider>.goToLibraQr(activity, cardId, isPartner) }

    override fun goToLocationServiceSetting(activity: BaseActivity) { super<NavigationProvider>.goToLocationServiceSetting(activity) }

    override fun goToMiniPromotionDetails(context: Context, id: String, from: String?) { super<NavigationProvider>.goToMiniPromotionDetails(context, id, from) }

    override fun goToMiniPromotionList(context: Context, from: String?) { super<NavigationProvider>.goToMiniPromotionList(context, from) }

    override fun goToMiniPromotionsPoster(context: Context, id: String, from: String?) { super<NavigationProvider>.goToMiniPromotionsPoster(context, id, from) }

    /**
     * title and url are both Strings, and noHistory and enableJs are both Booleans. Swapped
     * arguments of the same type still compile, so the order must stay as declared.
     */
    override fun goToMotionWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) { super<NavigationProvider>.goToMotionWebView(activity, title, url, noHistory, enableJs) }

    override fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO) { super<NavigationProvider>.goToMsr(activity, goto) }

    override fun goToMsrCupAnim(activity: Context) { super<NavigationProvider>.goToMsrCupAnim(activity) }

    override fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO) { super<NavigationProvider>.goToMsrLanding(activity, goto) }

}
