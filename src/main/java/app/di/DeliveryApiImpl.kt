/*
 * Acts as the delivery module's entry point for other modules: it implements DeliveryNavigator and
 * forwards each request to delivery screens, dialogs or the shared data manager. Data calls mostly
 * return the Single from ModEntry.instance.modDataManager unchanged, or run requestApi inside a
 * fragment's or activity's lifecycleScope and report the outcome through caller-supplied callbacks
 * plus showErrorMessage. UI methods first narrow the given Activity or Context with a safe cast
 * and do nothing when it is not the expected type. The class keeps no state; anything shared is
 * read at call time from ModEntry.instance, MainApplication.instance or DeliveryStore.
 */
package app.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.delivery.nav.DeliveryNavigator
import app.core.MainApplication
import app.util2.getLocalizedString
import app.common.request.InfoDialogs
import app.common.request.ModalContent
import app.common.request.DrarovanLogger
import app.common.request.sendRequest as requestApi
import app.common.request.showErrorMessage
import app.pickup.settings.DeliveryStore
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup
import com.jaldara.cn.common.model.mop.CancelOrderModal
import com.jaldara.cn.delivery.common.model.DeliveryFissionRequest
import com.jaldara.cn.delivery.common.model.DeliveryGroupInviteResponse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryOrderForHomeCard
import com.jaldara.cn.delivery.common.model.DeliveryOrderListResponseData
import com.jaldara.cn.delivery.common.model.DeliveryOrderRefundBody
import com.jaldara.cn.delivery.common.model.DeliveryOrderShareBody
import com.jaldara.cn.delivery.common.model.DeliveryOrderShareRequestBody
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.delivery.confirm.fragment.DeliveryOrderPaymentFragment
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.model.CancelOrderRequest
import com.jaldara.cn.delivery.model.OrderListRequest
import com.jaldara.cn.delivery.payment.activity.DeliveryPaymentDoneActivity
import com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity
import com.jaldara.cn.delivery.receipt.fragment.DeliveryDrinkingHintBottomSheetDialogFragment
import com.jaldara.cn.delivery.ui.DeliveryDoneDialogFragment
import com.jaldara.cn.delivery.ui.order.DeliveryRatingDialogFragment
import com.jaldara.cn.delivery.ui.order.RevampCodeAnimationFragment
import com.jaldara.cn.delivery.ui.promotion.PaymentPromotionFragment
import app.delivery.deeplink.StarAnimationLauncher
import app.delivery.geo.getHomeCardCountDownText
import app.delivery.geo.getOrderStatusText
import app.delivery.geo.getRemainingTimeText
import app.analytics.mod.DeviceInfoHelper
import app.analytics.mod.RatingPrompter
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import app.share2.DialogBuilder
import com.jaldara.nuwa.router.annotation.RouterService
import kotlinx.coroutines.launch
import app.share.Platform2.ShareParams
import app.share.PlatformFactory
import okhttp3.ResponseBody
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * No fields are held, so every call reads the singletons afresh; ModEntry.instance and
 * MainApplication.instance must already be set up before any method here that uses them is called.
 */
@RouterService
class DeliveryApiImpl : DeliveryNavigator {

    override fun startOrderSettingsJob() {
        ModEntry.instance.startOrderSettingsJob()
    }

    /**
     * Starts from whichever activity the tracker currently reports; if none is recorded, nothing
     * is launched and the call has no effect.
     */
    override fun launchPaymentDoneActivity(order: DeliveryOrderData) {
        val connectedActivity = MainApplication.instance.activityTracker.currentActivity
        connectedActivity?.let {
            // Both overloads pass 1004 to start, so a change to it in one should be made in the
            // other as well.
            DeliveryPaymentDoneActivity.start(connectedActivity, order, 1004)
        }
    }

    /**
     * Unlike the other overload, this one does not consult the activity tracker, so it works even
     * when no current activity is recorded.
     */
    override fun launchPaymentDoneActivity(order: DeliveryOrderData, fragment: Fragment) {
        DeliveryPaymentDoneActivity.start(fragment, order, 1004)
    }

    /**
     * Returns whatever the getOrderStatusText extension produces for this order and context.
     */
    fun getOrderStatusPhrase(context: Context, order: DeliveryOrderData) =
            order.getOrderStatusText(context)

    override fun showRatingPopup(activity: Activity) {
        // Any activity that is not the baselib BaseActivity returns here without showing a popup.
        val compatActivity = activity as? com.jaldara.cn.baselib.base.BaseActivity ?: return
        // The cast to AppCompatActivity is unchecked, so it relies on the baselib BaseActivity
        // being an AppCompatActivity.
        RatingPrompter.showLikeRating(compatActivity as AppCompatActivity)
    }

    /**
     * Not an override; needs no activity and always asks RatingPrompter for the fixed "like"
     * rating.
     */
    fun showRatingPopup() {
        RatingPrompter.showRating("like")
    }

    fun getCompletedOrder(): String? {
        // Null when DeliveryStore holds no completed order.
        return DeliveryStore.completedOrder
    }

    override fun showGroupOrderAnimation(order: DeliveryOrderData, rewardPoint: Int, value: Int, fragmentManager: FragmentManager, rootId: Int) {
        // Status is 1 only when groupOrder exists and isLuckCode is true; a null groupOrder or a
        // null or false flag gives 2.
        val cardStatus = if (order.groupOrder?.isLuckCode == true) 1 else 2
        val animationFragment = RevampCodeAnimationFragment.newInstance(cardStatus, rewardPoint, value)
        animationFragment.showIn(fragmentManager, rootId)
    }

    override fun autoShowDeliveryRatingDialog(ctx: Context, orderId: String, activity: Activity) {
        // The application object serves as the lifecycle owner; any other Context returns without
        // showing anything.
        val lifeOwner = ctx as? MainApplication ?: return
        (activity as? BaseActivity)?.let {
            // Shown only for the delivery BaseActivity, which is then cast unchecked to the
            // baselib BaseActivity that the dialog expects.
            DeliveryRatingDialogFragment.showRatingDialog(lifeOwner, orderId, activity as com.jaldara.cn.baselib.base.BaseActivity)
        }
    }

    override fun getDeliveryActivityIntent(ctx: Context) =
            Intent(ctx, DeliveryActivity::class.java)

    override fun shareOrder(fragment: Fragment, orderId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // The request runs in the fragment's lifecycleScope, so it is cancelled together with that
        // scope.
        fragment.lifecycleScope.launch {
            val response = requestApi {
                ModEntry.instance.modDataManager.getOrderShareAsync(DeliveryOrderShareRequestBody(orderId))
            }

            // A null response is the only failure signal here and leads to onError.
            if (response != null) {
                // onSuccess runs before the share is built, so it is also called when the fragment
                // has lost its activity and no share happens.
                onSuccess()

                fragment.activity?.let {
                    val imageUrl = response.shareInfo?.shareThumbnail
                    val shareParams = ShareParams().apply {
                        shareType = "h5"
                        title = response.shareInfo?.shareTitle.orEmpty()
                        text = response.shareInfo?.shareDescription.orEmpty()
                        url = response.shareUrl
                        // A null or empty thumbnail falls back to the bundled mod_friend_share
                        // bitmap as image data; otherwise only the URL is set.
                        if (imageUrl.isNullOrEmpty()) {
                            imageData = BitmapFactory.decodeResource(it.resources, R.drawable.mod_friend_share)
                        } else {
                            // The explicit receiver is required because the local imageUrl shadows
                            // the ShareParams property inside apply.
                            this.imageUrl = imageUrl
                        }
                    }

                    // The share goes through the platform that PlatformFactory creates for the
                    // "wechat" key.
                    PlatformFactory.createPlatform("wechat").share(shareParams)
                }
            } else {
                onError()
            }
        }
    }

    override fun shareRewards(activity: Activity, orderId: String, disableIncreaseReward: Boolean, escapeTimeLike: Int,
                              onSuccess: () -> Unit, onError: () -> Unit) {
        (activity as? com.jaldara.cn.baselib.base.BaseActivity)?.let {
            // deviceId is the session's customerId and accessToken concatenated as strings.
            val deviceId = MainApplication.instance.session.customerId + MainApplication.instance.session.accessToken
            val req = DeliveryFissionRequest(orderId, "MOD_PAY", deviceId, "", disableIncreaseReward, escapeTimeLike)

            (activity as LifecycleOwner).lifecycleScope.launch {
                requestApi(onSuccess = { _, response ->
                    val shareInfo: DeliveryGroupInviteResponse? = response.shareInfo
                    if (shareInfo != null) {
                        onSuccess()
                        // Null mini program id, path, web URL, image URL and type become empty
                        // strings; title and shareTicket are passed through unchanged.
                        val info = WxMiniProgramShareInfo(shareInfo.miniProgramId ?: "", shareInfo.path
                                ?: "", shareInfo.title, shareInfo.webURL ?: "", shareInfo.imageURL
                                ?: "", shareInfo.miniProgramType ?: "", shareInfo.shareTicket)

                        WXMiniProgramShareManager.shareWxMiniProgram(activity, info)
                    } else {
                        onError()
                        showErrorMessage(getLocalizedString(R.string.err_general))
                    }
                }, onError = { _, msg, _, _ ->
                    onError()
                    showErrorMessage(msg)
                }) {
                    // The request block that requestApi executes; its result reaches the onSuccess
                    // lambda as response.
                    ModEntry.instance.modDataManager.initiateFission(req)
                }
            }
        }
    }

    /**
     * Rx variant with no callbacks: the subscription is added to the activity's
     * onDestroyDisposables, and errors reach an empty handler, so a failed request produces no
     * visible result.
     */
    fun shareRewards(activity: Activity, orderId: String, disableIncreaseReward: Boolean, escapeTimeLike: Int) {
        (activity as? com.jaldara.cn.baselib.base.BaseActivity)?.let {
            val deviceId = MainApplication.instance.session.customerId + MainApplication.instance.session.accessToken
            val req = DeliveryFissionRequest(orderId, "MOD_PAY", deviceId, "", disableIncreaseReward, escapeTimeLike)

            it.onDestroyDisposables.add(ModEntry.instance.modDataManager.initiateFissionObservable(req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response != null) {
                            // This it is the share info and shadows the activity it, which is why
                            // activity is passed to the share manager by name.
                            response.shareInfo?.let {
                                val info = WxMiniProgramShareInfo(it.miniProgramId
                                        ?: "", it.path ?: "", it.title, it.webURL
                                        ?: "", it.imageURL ?: "", it.miniProgramType
                                        ?: "", it.shareTicket)
                                WXMiniProgramShareManager.shareWxMiniProgram(activity, info)
                            }
                        }
                    }, { }))

        }
    }

    fun getShareData(request: DeliveryOrderShareRequestBody): Single<DeliveryOrderShareBody> {
        // Returned unchanged; subscription and threading are left to the caller.
        return ModEntry.instance.modDataManager.getOrderShare(request)
    }

    override fun cancelPreOrder(fragment: Fragment, orderId: String, modal: CancelOrderModal?, onStart: () -> Unit,
                                onSuccess: () -> Unit, onError: () -> Unit, onDismiss: () -> Unit) {
        // With no attached activity there is nothing to show the dialog in, so the call returns
        // and none of the callbacks fire.
        val activity = fragment.activity ?: return
        val dialogBuilder = DialogBuilder(activity)
        // Each modal field overrides its own default: a modal with only a title keeps the
        // localized message and button labels.
        dialogBuilder.setTitleAndIcon(modal?.title ?: getLocalizedString(R.string.delivery_cancel_order_dialog_title))

        dialogBuilder.setMessage(modal?.content
                ?: getLocalizedString(R.string.delivery_cancel_order_dialog_content))

        dialogBuilder.setFirstButton(modal?.positiveButton ?: getLocalizedString(R.string.delivery_cancel_order_dialog_confirm)) {

            // onStart runs inside the coroutine, just before the request, on the fragment's
            // lifecycleScope.
            fragment.lifecycleScope.launch {
                onStart.invoke()
                requestApi(onSuccess = { _, _ ->
                    onSuccess.invoke()
                }, onError = { _, msg, _, _ ->
                    onError.invoke()
                    showErrorMessage(msg)
                }) {
                    // The pre-order is cancelled through the refund endpoint with only the order
                    // id.
                    ModEntry.instance.modDataManager.refundOrder(
                            DeliveryOrderRefundBody(orderId))

                }
            }
        }
        // No action is attached to the second button here.
        dialogBuilder.setSecondButton(modal?.negativeButton ?: getLocalizedString(R.string.delivery_cancel_order_dialog_cancel))
        val dialog = dialogBuilder.show()
        // The listener is set after show() and fires on any dismissal, so callers can receive
        // onDismiss as well as the request callbacks.
        dialog.setOnDismissListener { onDismiss.invoke() }
    }

    override fun cancelOrder(fragment: Fragment, orderId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // The request carries the "app" channel value and device data built from the application.
        val req = CancelOrderRequest(orderId, "app", DeviceInfoHelper.buildSubmitOrderUserDeviceData(MainApplication.instance))
        fragment.lifecycleScope.launch {
            requestApi(onSuccess = { _, data ->
                if (data["operationStatus"] == 1) {
                    onSuccess.invoke()
                } else {
                    onError.invoke()
                    showErrorMessage(getLocalizedString(R.string.err_general))
                }
            }, onError = { _, msg, _, _ ->
                onError.invoke()
                showErrorMessage(msg)
            }) {
                ModEntry.instance.modDataManager.cancelOrder(req)
            }
        }
    }

    override fun payOrder(fragment: Fragment, order: DeliveryPendingOrderModel, onPaySuccess: (DeliveryOrderData) -> Unit,
                          onFailure: () -> Unit, onDismiss: () -> Unit) {
        // The callback's hashCode is logged so this entry can be matched with the log written when
        // it runs.
        DrarovanLogger.logBaseInfo("DeliveryPayment class:" + DeliveryApiImpl::class.simpleName + " payOrder()，onPaySuccess:${onPaySuccess?.hashCode() ?: 0}")
        // Wraps the success callback so that its invocation is logged as well
        val injectOnSuccess: (DeliveryOrderData) -> Unit = {
            DrarovanLogger.logBaseInfo("DeliveryPayment class:" + this::class.simpleName + " payOrder() invoke，onPaySuccess:${onPaySuccess?.hashCode() ?: 0}")
            onPaySuccess?.invoke(it)
        }
        // The payment sheet receives the wrapped callback, so every successful payment also writes
        // the second log entry.
        val orderPaymentFragment = DeliveryOrderPaymentFragment.newInstance(order, injectOnSuccess, onFailure, onDismiss)
        // Hosted in the caller's childFragmentManager, so the sheet belongs to that fragment
        // rather than to its activity.
        orderPaymentFragment.show(fragment.childFragmentManager, "DeliveryOrderPaymentFragment")
    }

    override fun getDeliveryReceiptActivityIntent(ctx: Context) =
            Intent(ctx, DeliveryReceiptActivity::class.java)

    /**
     * Only acts on DeliveryActivity: enabling zoom stops toolbar flipping and the banner's
     * auto-scroll, while disabling it turns flipping back on and restarts auto-scroll with true.
     */
    override fun doZoomBehavior(mContext: Context, zoomEnabled: Boolean) {
        (mContext as? DeliveryActivity)?.let {
            it.promotionsBinder.setToolbarFlipping(!zoomEnabled)
            if (zoomEnabled) {
                it.appbarBanner.stopAutoScroll()
            } else {
                it.appbarBanner.startAutoScroll(true)
            }
        }
    }

    fun getRemainingTime(context: Context, remainingTime: Long, order: DeliveryOrderForHomeCard): String {
        // Formats an explicitly supplied remaining time for the home card order.
        return order.getRemainingTimeText(context, remainingTime)
    }

    fun getRemainingTime(context: Context, order: DeliveryOrderForHomeCard): String {
        // Unlike the overload above, the countdown text comes from the order alone.
        return order.getHomeCardCountDownText(context)
    }

    override fun showDrinkingHintBottomSheetDialogFragment(manager: FragmentManager,
                                                           drinkingPopup: BestDrinkingPopup, onDismiss: () -> Unit) {
        val dialogFragment = DeliveryDrinkingHintBottomSheetDialogFragment.newInstance(drinkingPopup)
        dialogFragment.setOnDismissListener {
            // The caller's onDismiss is forwarded on every dismissal of the sheet.
            onDismiss?.invoke()
        }
        dialogFragment.show(manager, "DeliveryDrinkingHintBottomSheetDialogFragment")
    }

    override fun gotoPaymentPromotionPopup(activity: Activity, title: String, info: String, cta: String) {
        (activity as? FragmentActivity)?.let {
            val dialog = PaymentPromotionFragment.newInstance(title, info, cta)
            dialog.show(it.supportFragmentManager, "payment-promotion")
        }
    }

    override fun showDeliveryDoneDialog(activity: Activity) {
        (activity as? FragmentActivity)?.let {
            val dialogFragment = DeliveryDoneDialogFragment.createInstance()
            dialogFragment.show(it.supportFragmentManager, "DeliveryDoneDialogFragment")
        }
    }

    override fun showDeliveryInfoFragment(activity: Activity, key: String, onShowOrDismiss: ((isShow: Boolean) -> Unit)?) {
        (activity as? FragmentActivity)?.let {
            // The dialog is built only once ModalContent supplies a title and content for the key;
            // if it never calls back, neither callback fires.
            ModalContent.showModal(key) { title, content ->
                onShowOrDismiss?.let {
                    // true is reported before the dialog is shown, and false later from its
                    // onDismiss, so callers see a matched show and dismiss pair.
                    onShowOrDismiss.invoke(true)
                }
                InfoDialogs.showInfoDialog((activity as FragmentActivity).supportFragmentManager, title, content, null, false, onDismiss = {
                    onShowOrDismiss?.let {
                        onShowOrDismiss.invoke(false)
                    }
                })
            }

        }
    }

    /**
     * Type check only; a Context that wraps a DeliveryActivity does not match.
     */
    override fun isDeliveryActivity(ctx: Context) =
            ctx is DeliveryActivity

    override fun getCouponStatusInMod(id: String, posId: String, storeId: String): Single<ResponseBody> {
        // Passes the three ids to the data manager unchanged.
        return ModEntry.instance.modDataManager.getCouponStatusInMod(id, posId, storeId)
    }

    override fun invoiceableOrders(startTime: String, endTime: String, type: String, pageNumber: Int?, pageSize: Int?): Single<BatchInvoiceData> {
        // Null page number or page size is passed on as-is.
        return ModEntry.instance.modDataManager.invoiceableOrders(startTime, endTime, type, pageNumber, pageSize)
    }

    fun getOrderList(orderType: Int, pageSize: Int, orderStatus: String?, currentPage: Int): Single<DeliveryOrderListResponseData> {
        // Arguments are packed into OrderListRequest in a different order from this signature;
        // currentPage comes last.
        return ModEntry.instance.modDataManager.getOrderList(OrderListRequest(orderType, pageSize, orderStatus, currentPage))
    }

    fun setUpsModPayMethods(json: String) {
        // A TypeToken keeps the List<PayMethod> element type, which a plain class literal would
        // lose.
        val type = object : TypeToken<List<PayMethod>>() {}.type
        // Replaces the shared payment method list outright; malformed JSON makes Gson throw before
        // the assignment.
        ModEntry.instance.upsModPayMethods = Gson().fromJson<List<PayMethod>>(json, type)
    }

    fun startAnimation(activity: Activity, fragment: Fragment, startPosition: Rect, endPosition: Rect, btnTop: Int?) {
        // Forwards every argument, including a null btnTop, to StarAnimationLauncher.
        StarAnimationLauncher.startAnimation(activity, fragment, startPosition, endPosition, btnTop)
    }

    fun deliveryShowProgressOverlay(activity: Activity) {
        (activity as? DeliveryActivity)?.apply {
            // The check prevents a second overlay from being stacked on one that is already
            // showing.
            if (!isProgressOverlayShowing(activity as FragmentActivity)) {
                showProgressOverlay(activity as FragmentActivity)
            }
        }
    }

    /**
     * No showing check is made; a non-DeliveryActivity makes the call a no-op.
     */
    fun deliveryDismissProgressOverlay(activity: Activity) {
        (activity as? DeliveryActivity)?.dismissProgressOverlay(activity as FragmentActivity)
    }
}
