/*
 * Implements the pickup navigator interface by turning each request from other modules into an
 * activity launch, a dialog or a network call. Services, repositories and the data manager come
 * from the shared object that MOPEntry.get() returns. Async work is tied to the host through
 * fragment or activity lifecycleScope, or through the activity's onDestroyDisposables, so it stops
 * when the host goes away. Several methods do nothing when the activity is not a BaseActivity. The
 * dialog methods prefer server-supplied modal text and hand the confirm click to action objects,
 * which report back through onStart, onSuccess, onError and onDismiss callbacks.
 */
package app.mop.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.common.request.DrarovanLogger
import app.common.request.createViewBindingAdapter
import app.common.request.executeRequest
import app.core.MainApplication
import app.drarovan.databinding.DialogCustomListBinding
import app.mop.tracking.PickupDataFactory
import app.mop.ui2.getRemainingTimeText
import app.share2.DialogBuilder
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.toDoubleOrZero
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.common.model.mop.CancelOrderModal
import com.jaldara.cn.common.model.mop.DeliveryOrderList
import com.jaldara.cn.common.model.mop.OrderListRequest
import com.jaldara.cn.common.model.mop.PickupData
import com.jaldara.cn.common.model.mop.PickupDefaultStore
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderForHomeCard
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity
import com.jaldara.cn.mop.common.entry.PickupCancelOrderRequest
import com.jaldara.cn.mop.common.entry.PickupFissionRequest
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.mop.payment.activity.PickupPaymentDoneActivity
import com.jaldara.cn.mop.payment.fragment.PickupOrderPaymentFragment
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.ui.pickup.PickupSecretPaymentDoneDialogFragment
import com.jaldara.cn.mop.ui.pickup.PickupShareCodeDialogFragment
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo
import com.jaldara.nuwa.router.annotation.RouterService
import retrofit2.Response
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException

@RouterService
internal class PickupNavigatorImpl : MopNavigator {

    /**
     * Launches with request code 1005, the same code the activity-based overload of
     * launchPaymentDoneActivity passes, so one result check can match either entry path.
     */
    override fun launchPaymentDoneActivity(order: PickupOrder, fragment: Fragment) {
        PickupPaymentDoneActivity.launchFromFragment(fragment, order, 1005)
    }

    override fun setUpsMopPayMethods(json: String) {
        // The anonymous TypeToken subclass keeps the generic List<PayMethod> type at runtime; with
        // a plain List class, erasure would make Gson build untyped maps instead of PayMethod
        // objects.
        val paymentMethodsType = object : TypeToken<List<PayMethod>>() {}.type
        // Replaces the shared pay-method list wholesale rather than merging it. Malformed JSON
        // makes Gson throw, and the exception reaches the caller.
        MOPEntry.get().upsMopPayMethods = NBSGsonInstrumentation.fromJson<List<PayMethod>>(Gson(), json, paymentMethodsType)
    }

    override fun showPickupSecretPaymentDoneDialogFragment(
        order: PickupOrder,
        pickupFissionDetail: PickupFissionDetail?,
        activity: Activity,
        fragmentManager: FragmentManager
    ) {
        // secretRecipes is force-unwrapped, so this must only be called for orders that carry
        // secret recipes, or it throws. Missing pickup time and copywriting texts each fall back
        // to "N/A" independently.
        PickupSecretPaymentDoneDialogFragment.create(
            order.secretRecipes!!,
            order.pickupTime ?: "N/A",
            order.bffCopywriting?.congratulation?.description ?: "N/A",
            order.bffCopywriting?.congratulation?.bottomMessage ?: "N/A",
            pickupFissionDetail,
            PickupShareListener(activity)
        ).show(fragmentManager, "PICKUP_SECRET_PAYMENT_DONE")
    }

    /**
     * Passes the call straight through, and the caller must parse the raw response body itself.
     */
    override fun getCouponStatusInMop(id: String, posId: String, storeId: String): Single<ResponseBody> {
        return MOPEntry.get().bffApiService.getCouponStatusInMop(id, posId, storeId)
    }

    /**
     * Only a PickupActivity reacts; any other context is ignored. Entering zoom stops the banner's
     * auto-scroll so it does not move under the zoomed view, and leaving zoom restarts it.
     */
    override fun doZoomBehavior(ctx: Context, isEnter: Boolean) {
        (ctx as? PickupActivity)?.let {
            if (isEnter) {
                it.resourcePlayerBanner.stopAutoScroll()
            } else {
                it.resourcePlayerBanner.startAutoScroll(true)
            }
        }
    }

    override fun getPickupActivityIntent(activity: Context) = Intent(activity, PickupActivity::class.java)

    override fun friendInstead(fragment: Fragment, orderId: String, contactName: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Fragment destruction cancels the coroutine.
        fragment.lifecycleScope.launch {
            // Runs inside the fragment's scope, so the callbacks are only reached while the
            // fragment is alive.
            FriendInsteadCoroutine(orderId, contactName, onSuccess, fragment, onError).run()
        }
    }

    override fun shareRewards(activity: Activity, orderId: String, isSecretRecipe: Boolean, validityHour: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        // When the activity is not a BaseActivity, nothing runs and neither onSuccess nor onError
        // is called, so callers waiting on a callback get none.
        if (activity is BaseActivity) {
            activity.lifecycleScope.launch {
                // Delegates to the suspend overload of shareRewards, which takes a different
                // parameter order, inside the activity's lifecycle scope.
                shareRewards(onSuccess, activity, onError, orderId, "", isSecretRecipe, validityHour)
            }
        }
    }

    override fun sharePickupCode(activity: Activity, orderId: String, screenName: String, onDismiss: () -> Unit) {
        if (activity is BaseActivity) {
            // Adding the subscription to onDestroyDisposables disposes it with the activity, so a
            // late response cannot show a dialog on a destroyed screen.
            activity.onDestroyDisposables.add(MOPEntry.get().mopDataManager.getShareCode(orderId)
                    .subscribe({ response ->
                        val dialog = PickupShareCodeDialogFragment.newInstance(response, screenName, orderId) {
                            onDismiss()
                        }
                        dialog?.show((activity).supportFragmentManager, "TAG_PickupShareCodeDialogFragment")
                                ?: onDismiss()
                    }, { throwable ->
                        onDismiss()
                        // A composite error carries the original failure at index 1
                        val err = if (throwable is CompositeException) throwable.exceptions.get(1) else throwable
                        // A DataException shows its own server message, unless its type is
                        // "unknown error" or it has no message; in either of those cases nothing
                        // is shown.
                        if (err is DataException) {
                            if (err.type != "unknown error") {
                                err.message?.let { message ->
                                    PickupDialogs.showErrorMessage(activity, message)
                                }
                            }
                        } else {
                            // For any other error, the outer throwable's message only decides
                            // whether to show the generic max-items error; the message text itself
                            // is never displayed.
                            if (throwable?.message != null) {
                                PickupDialogs.showMaxItemsError(activity)
                            }
                        }
                    })
            )
        }
    }

    override fun goToCoffeeCardActivity(activity: Activity) {
        activity.startActivity(Intent(activity, PickupCoffeeCardActivity::class.java))
    }

    override fun launchPaymentDoneActivity(order: PickupOrder) {
        // Uses whichever activity the tracker currently holds. If there is none, the launch is
        // skipped silently.
        MainApplication.get().activityTracker.currentActivity?.let { activity ->
            PickupPaymentDoneActivity.launch(
                activity, order, 1005)
        }
    }

    override fun cancelOrder(fragment: Fragment, orderId: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Device data is built fresh at call time and sent with the fixed channel value "app".
        val request = PickupCancelOrderRequest(orderId, "app", PickupDataFactory.buildPickupData(MainApplication.get()))
        fragment.lifecycleScope.launch {
            CancelOrderCoroutine(onSuccess, onError, request).run()
        }
    }

    override fun payOrder(fragment: Fragment, order: PickupPendingOrderModel, onPaySuccess: (PickupOrder?) -> Unit, onResubmitSuccess: () -> Unit, onDismiss: () -> Unit) {
        // The callback's hashCode is logged here and again when it fires, so the two log lines can
        // be matched to the same payOrder call.
        DrarovanLogger.logBaseInfo("PickupPayment class:${this::class.java.simpleName} payOrder()，onPaySuccess:${onPaySuccess.hashCode()}")
        // Shown through the child fragment manager, so the payment sheet belongs to the calling
        // fragment.
        PickupOrderPaymentFragment.newInstance(
                order,
                { order: PickupOrder? ->
                    DrarovanLogger.logBaseInfo("PickupPayment class:${this::class.java.simpleName} payOrder() invoke，onPaySuccess:${onPaySuccess.hashCode()}")
                    // Forwards the order given by the payment fragment, which may be null,
                    // unchanged to the caller.
                    onPaySuccess.invoke(order)
                },
                onResubmitSuccess,
                onDismiss
        ).show(fragment.childFragmentManager, "PickupOrderPaymentFragment")
    }

    /**
     * Not part of the interface; each call builds a new PickupData from the application context.
     */
    fun getDeviceInfoData(): PickupData {
        return PickupDataFactory.buildPickupData(MainApplication.get())
    }

    override fun cancelPreOrder(
        fragment: Fragment,
        orderId: String,
        cancelOrderModal: CancelOrderModal?,
        onStart: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
        onError: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    ) {
        // When the fragment is detached, no dialog is shown and none of the callbacks run, not
        // even onDismiss.
        val activity = fragment.activity ?: return
        val title = getLocalizedString(R.string.pickup_cancel_order_dialog_title)
        val message = getLocalizedString(R.string.pickup_cancel_order_dialog_content)
        val confirm = getLocalizedString(R.string.pickup_cancel_order_dialog_confirm)
        val cancel = getLocalizedString(R.string.pickup_cancel_order_dialog_cancel)
        val builder = DialogBuilder(activity)
        // Each server-provided modal field overrides its localized default on its own, so a
        // partial modal mixes server text and local text.
        builder.setTitleAndIcon(cancelOrderModal?.title ?: title)
        builder.setMessage(cancelOrderModal?.content ?: message)
        // The nullable callbacks are wrapped in non-null lambdas, so CancelPreOrderAction can
        // invoke them without null checks; a missing callback becomes a no-op.
        builder.setFirstButton(cancelOrderModal?.positiveButton ?: confirm, CancelPreOrderAction(fragment, { onStart?.invoke() }, { onSuccess?.invoke() }, { onError?.invoke() }, orderId)::invoke)
        builder.setSecondButton(cancelOrderModal?.negativeButton ?: cancel)
        val dialog = builder.show()
        // The dismiss listener is attached after show(), and it reports to onDismiss whenever the
        // dialog closes.
        dialog.setOnDismissListener { onDismiss?.invoke() }
    }

    override fun pickupConfirmation(
        fragment: Fragment,
        orderId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A detached fragment returns early, so no dialog appears and no callback fires.
        val activity = fragment.activity ?: return
        val builder = DialogBuilder(activity)
        val title = getLocalizedString(R.string.picked_dialog_content)
        val firstButtonText = getLocalizedString(R.string.Yes)
        val secondButtonText = getLocalizedString(R.string.No)
        builder.setTitleAndIcon(title)
        // Only the "Yes" button starts the confirm request through PickupConfirmLauncher; "No"
        // gets no action.
        builder.setFirstButton(firstButtonText, PickupConfirmLauncher(fragment, onStart, onError, orderId, onSuccess))
        builder.setSecondButton(secondButtonText)
        // Tapping outside closes the dialog, which still reaches onDismiss through the listener
        // below.
        builder.setCanceledOnTouchOutside(true)
        val dialog = builder.show()
        dialog.setOnDismissListener { onDismiss() }
    }

    override suspend fun getNearbyStore(): PickupDefaultStore {
        // Coordinates come from the tracker's latest location value, read separately for latitude
        // and longitude.
        val latitude = MainApplication.get().locationTracker.locationData.value?.latitude.toDoubleOrZero()
        val longitude = MainApplication.get().locationTracker.locationData.value?.longitude.toDoubleOrZero()
        val isLoggedIn = MainApplication.get().isLoggedIn()
        // Latitude and longitude are each passed twice, once in each of two parameter slots of the
        // request body.
        val requestBody = PickupStoreListRequestBody(latitude, longitude, 1, 30, 50000, latitude, longitude)
        val storeRepository = MOPEntry.get().storeRepository
        val model: PickupStoreListModel? = executeRequest(
            onError = { _, _, _, _ -> },
            block = { nearbyStoreFetch(isLoggedIn, storeRepository, requestBody) }
        )
        // When executeRequest yields null, each field of the returned store is null, and no
        // exception reaches the caller.
        return PickupDefaultStore(
            model?.defaultStore?.id,
            model?.defaultStore?.name,
            model?.defaultStore?.distanceStr
        )
    }

    override fun pickupImmediately(
        activity: Activity,
        pendingOrder: PickupPendingOrderModel,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onDismiss: () -> Unit
    ) {
        if (activity is BaseActivity) {
            // The list always holds exactly one entry, so the dialog shows a single notification
            // row.
            val data = listOf(pendingOrder.pickupNowModal?.notification ?: "")
            val adapter = createViewBindingAdapter(data, R.layout.layout_change_pre_order_info, PickupTextBinder)

            val pickupNowModal = pendingOrder.pickupNowModal
            // Without a pickupNowModal no dialog is shown, and none of the callbacks, including
            // onDismiss, are called.
            if (pickupNowModal != null) {
                val binding = DialogCustomListBinding.inflate(activity.layoutInflater)
                binding.couponList.adapter = adapter
                val view = binding.root
                PopupDialog(activity).apply {
                    setTitle(pickupNowModal.title ?: "")
                    setMessage(pickupNowModal.subtitle ?: "")
                    setCustomView(view)
                    setNegativeText(pickupNowModal.positiveButton ?: "")
                    setPositiveText(pickupNowModal.negativeButton ?: "")
                    // The action receives onStart, onSuccess and onError; onDismiss is wired
                    // separately through the dismiss listener.
                    setNegativeAction(PickupNowDialogAction(
                        onStart = onStart,
                        activity = activity,
                        pendingOrder = pendingOrder,
                        onSuccess = onSuccess,
                        onError = onError
                    ))
                    setOnDismissListener { onDismiss() }
                    setCanceledOnTouchOutside(true)
                    setTitleGravity(Gravity.START)
                    show()
                }
            }
        }
    }

    /**
     * Unlike the home-card overload, this one sets no dismiss listener and no outside-touch
     * cancel, and reports only through afterPickupNowCallback.
     */
    override fun showPreOrderChangeStatusDialog(activity: Activity, order: PickupOrder, afterPickupNowCallback: () -> Unit) {
        if (activity is BaseActivity) {
            val data = listOf(order.pickupNowModal?.notification ?: "")
            val adapter = createViewBindingAdapter(
                data,
                R.layout.layout_change_pre_order_info,
                ItemTextBinder
            )

            order.pickupNowModal?.let {
                val binding = DialogCustomListBinding.inflate(activity.layoutInflater)
                binding.couponList.adapter = adapter
                val view = binding.root
                PopupDialog(activity).apply {
                    setTitle(it.title ?: "")
                    setMessage(it.subtitle ?: "")
                    setCustomView(view)
                    setNegativeText(it.positiveButton ?: "")
                    setPositiveText(it.negativeButton ?: "")
                    // PickupNowDialogHandler gets the full order plus the callback to run after
                    // the pickup-now step.
                    setNegativeAction(PickupNowDialogHandler(activity, order, afterPickupNowCallback))
                    show()
                }
            }
        }
    }

    /**
     * Home-card variant: it also takes afterDismiss, which both dialog actions receive.
     */
    override fun showPreOrderChangeStatusDialog(activity: Activity, orderForHomeCard: PickupOrderForHomeCard, afterPickupNowCallback: () -> Unit, afterDismiss: () -> Unit) {
        if (activity is BaseActivity) {
            val data = listOf(orderForHomeCard.pickupNowModal?.notification ?: "")
            val adapter = createViewBindingAdapter(
                    data,
                    R.layout.layout_change_pre_order_info,
                    ItemTextBinderAlt
            )

            orderForHomeCard.pickupNowModal?.let {
                val binding = DialogCustomListBinding.inflate(activity.layoutInflater)
                binding.couponList.adapter = adapter
                val view = binding.root
                PopupDialog(activity).apply {
                    setTitle(it.title ?: "")
                    setMessage(it.subtitle ?: "")
                    setCustomView(view)
                    setNegativeText(it.positiveButton ?: "")
                    setPositiveText(it.negativeButton ?: "")
                    setNegativeAction(PickupHomeCardDialogHandler(activity, orderForHomeCard, afterDismiss, afterPickupNowCallback))
                    // The positive action only hands off to afterDismiss through
                    // DialogDismissHandler.
                    setPositiveAction(DialogDismissHandler(afterDismiss))
                    setCanceledOnTouchOutside(true)
                    show()
                }
            }
        }
    }

    override fun getOrderList(request: OrderListRequest): Single<DeliveryOrderList> {
        // singleOrError requires the data manager's stream to emit exactly one item: an empty
        // stream fails with NoSuchElementException, and a second item fails with
        // IllegalArgumentException.
        return MOPEntry.get().mopDataManager.getOrderList(request).singleOrError()
    }

    override fun getComboHtmlPath() : String {
        return ""
    }

    /**
     * Delegates the formatting to the card's getRemainingTimeText extension, using the caller's
     * currentTime.
     */
    override fun getRemainingTime(context: Context, currentTime: Long, orderForHomeCard: PickupOrderForHomeCard): String =
            orderForHomeCard.getRemainingTimeText(context, currentTime)

    override fun updateStatus(lang: String, body: PickupUpdateStatusRequest): Single<Response<JsonObject>> {
        // Passes lang and body through unchanged and returns the raw Retrofit response, so the
        // caller must check its status.
        return MOPEntry.get().bffApiService.updateOrderStatus(lang, body)
    }
}
