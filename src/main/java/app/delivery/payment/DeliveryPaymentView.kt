/*
 * Defines what a delivery payment screen must provide, plus shared helpers that drive such a
 * screen only through its members. The helpers read the view's payment info and choose between an
 * info dialog, an H5 page or the payment panel. They pass navigation requests on to methods called
 * on the view, and open account and gift card dialogs on its activity. The payment, PIN and
 * recharge flows look up their service from ServiceLocator by key, and do nothing when none is
 * found. Results come back through callbacks that update the view's payment view model: a
 * confirmed card payment starts an order check, a cancel opens order history, and a finished
 * recharge re-selects the current card.
 */
package app.delivery.payment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import o.x.a.appservice.AppServiceApi
import app.common.request.InfoDialogs
import app.common.request.DrarovanLogger
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.delivery.navigation.NavigationProvider
import app.giftcard.recharge.BusinessType
import app.giftcard.recharge.GiftCardNavigator
import app.giftcard.recharge.RechargeInfo
import app.login.GotoTarget
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.common.model.SubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliverySVCPayment
import com.jaldara.cn.delivery.common.model.DeliverySubmittedOrder
import com.jaldara.cn.delivery.confirm.vm.DeliveryBasePaymentViewModel
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import delivery.OrderTab
import delivery.PaymentResultType
import androidx.lifecycle.MutableLiveData
import app.shared.service.locator.ServiceLocator

interface DeliveryPaymentView: NavigationProvider {
    /**
     * Null means no payment info is configured, and checkEmptyPaymentInfo then shows the payment
     * panel.
     */
    fun getPayment(): DeliverySVCPayment?
    val handleActivity: AppCompatActivity
    fun getPaymentViewModel(): DeliveryBasePaymentViewModel
    fun showInfoDialog(title: String, description: String)
    fun showH5Page(title: String, url: String)
    fun setPaymentPanelVisible(isShow: Boolean)
    /**
     * Called with no arguments, this opens history on tab 0 with filter -1 and the normal result
     * type; payWithCard's cancel path overrides only type.
     */
    fun gotoOrderHistory(
            qId: String? = null,
            defaultTab: Int? = 0,
            defaultFilter: Int? = -1,
            type: Int? = PaymentResultType.NORMAL.code,
            orderData: DeliveryOrderData? = null
    )
    /**
     * Each helper takes the view as a parameter, so an implementer can forward its own members to
     * one shared body.
     */
    object DeliveryPaymentViewDefaults {

        // The info dialog takes precedence. With complete information and h5, only the dialog
        // opens. With information lacking a description and a complete h5, the H5 page opens. If
        // neither is complete, nothing happens.
        fun showPaymentInfo(view: DeliveryPaymentView) {
            view.getPayment()?.let {
                val information = it.information
                val h5 = it.h5
                if (information != null && !information.title.isNullOrEmpty() && !information.description.isNullOrEmpty()) {
                    // The !! operators cannot throw here, because the condition above already
                    // rules out null titles and descriptions.
                    view.showInfoDialog(information.title!!, information.description!!)
                } else if (h5 != null && !h5.title.isNullOrEmpty() && !h5.url.isNullOrEmpty()) {
                    view.showH5Page(h5.title!!, h5.url!!)
                }
            }
        }


        // This helper and the similar ones below pass their arguments to the view unchanged and
        // add no checks, so a null uri, bundle or address reaches the view as given.
        fun navigateTo(view: DeliveryPaymentView, activity: Context, parentGoTo: OrderTab, uri: Uri?, bundle: Bundle?) {
            view.goToDelivery(activity, parentGoTo, uri, bundle)
        }

        fun handleAddressOperation(
                view: DeliveryPaymentView,
                activity: FragmentActivity,
                operation: String,
                defaultAddress: CustomerAddress?,
                addressCallback: ((String?, CustomerAddress?) -> Unit)?
        ) {
            view.goToDeliveryAddress(activity, operation, defaultAddress, addressCallback)
        }

        fun gotoOrderDetail(
                view: DeliveryPaymentView,
                activity: Activity,
                qId: String?,
                defaultTab: Int?,
                defaultFilter: Int?,
                type: Int?,
                orderData: DeliveryOrderData?
        ) {
            view.openDeliveryHome(activity, qId, defaultTab, defaultFilter, type, orderData)
        }

        // Re-selects the currently selected card from the card list once the recharge dialog reports back.
        class SvcModelSelector(private val view: DeliveryPaymentView) : (String) -> Unit {
            /**
             * The String argument is ignored. The current selection's id is matched against the
             * card list, so the LiveData receives the list's instance of that card. If the list is
             * null or holds no card with that id, the selection stays as it was.
             */
            override fun invoke(it: String) {
                val selectedCard = view.getPaymentViewModel().svcCardList.value?.find { cardFind ->
                    cardFind.id == view.getPaymentViewModel().selectedSvcCard.value?.id
                }
                // This relies on selectedSvcCard being a MutableLiveData at runtime, or the cast
                // throws. setValue is LiveData's main-thread setter, so this callback must arrive
                // on the main thread.
                if (selectedCard != null) {
                    (view.getPaymentViewModel().selectedSvcCard as MutableLiveData<SvcModel>).setValue(selectedCard)
                }
            }
        }

        fun gotoAddressList(
                view: DeliveryPaymentView,
                activity: Activity
        ) {
            view.openGiftCardCatalog(activity)
        }

        fun showDialogFragment(
                view: DeliveryPaymentView,
                activity: Activity,
                fragment: AppCompatDialogFragment
        ) {
            view.openGiftCardCatalogForResult(activity, fragment)
        }

        fun gotoNextOperation(
                view: DeliveryPaymentView,
                activity: BaseActivity,
                goto: GotoTarget,
                nextOperation: String
        ) {
            view.goToSignInActivity(activity, goto, nextOperation)
        }

        fun gotoPageByKey(view: DeliveryPaymentView, activity: Activity, key: String) {
            view.openModApiPage(activity, key)
        }

        fun gotoMainPage(view: DeliveryPaymentView, activity: Activity) {
            view.showDeliveryTimePopup(activity)
        }

        fun payWithCard(
                view: DeliveryPaymentView,
                cardId: String,
                order: DeliverySubmittedOrder,
                needGetOrderInfo: Boolean,
                autoRecharge: Boolean
        ) {
            // simpleName is null for anonymous classes, and the log lines then show "null" as the
            // class.
            val tag = view::class.simpleName
            // A null order id becomes an empty string, so checkOrderAfterPay receives "" rather
            // than null.
            val submittedOrder = SubmittedOrder(order.orderId ?: "", order.meta, order.partnerId)
            val activity = view.handleActivity
            DrarovanLogger.logStep("DeliveryPaymentSVC class:$tag payWithCard().")
            // If no account service is registered under this key, the payment sheet never opens
            // and neither callback runs.
            val accountService: AppServiceApi? = ServiceLocator.get(AppServiceApi::class.java, "key_account_service") as AppServiceApi?
            accountService?.createAndShowBottomDialogFragment(
                    cardId,
                    submittedOrder,
                    object : OperationCallback {
                        override fun onConfirm() {
                            DrarovanLogger.logStep("DeliveryPaymentSVC class:$tag payWithCard() success.")
                            // The flags are passed through unchanged, and the order is checked
                            // before the coupon state is cleared.
                            view.getPaymentViewModel().checkOrderAfterPay(submittedOrder.orderId, needGetOrderInfo, autoRecharge)
                            // couponState is cleared on both confirm and cancel, so it never
                            // outlives a payment attempt.
                            view.getPaymentViewModel().couponState.setValue(null)
                        }

                        override fun cancel() {
                            DrarovanLogger.logStep("DeliveryPaymentSVC class:$tag payWithCard() cancel.")
                            // Cancelling leaves the screen for order history with the canceled
                            // result type and the other gotoOrderHistory defaults.
                            view.gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code)
                            view.getPaymentViewModel().couponState.setValue(null)
                        }
                    },
                    activity.supportFragmentManager
            )
        }

        // amount may be null and is passed on unchanged as paymentAmount.
        fun rechargeGiftCard(view: DeliveryPaymentView, card: SvcModel, amount: Double?) {
            // As in payWithCard, a missing service means nothing is shown and SvcModelSelector is
            // never invoked.
            val giftCardNavigator: GiftCardNavigator? = ServiceLocator.get(GiftCardNavigator::class.java, "giftCardService") as GiftCardNavigator?
            giftCardNavigator?.showOrderRechargeFragment(
                    view.handleActivity,
                    RechargeInfo(
                            card.id,
                            BusinessType.MOD,
                            paymentAmount = amount),
                    SvcModelSelector(view)
            )
        }

        // Shows the payment panel when there is no payment info, or when both the info dialog
        // and the H5 entry have an empty field.
        fun checkEmptyPaymentInfo(view: DeliveryPaymentView) {
            val payment = view.getPayment()
            if (payment == null) {
                view.setPaymentPanelVisible(true)
            } else {
                val information = payment.information
                val h5 = payment.h5
                // Each half counts as empty when its object is null or a field is null or empty,
                // matching what showPaymentInfo would skip. This method only ever shows the panel.
                if ((information?.title.isNullOrEmpty() || information?.description.isNullOrEmpty()) &&
                        (h5?.title.isNullOrEmpty() || h5?.url.isNullOrEmpty())) {
                    // For example, information with title "A" and an empty description plus a null
                    // h5 makes both halves empty, so the panel is shown. If h5 had both a title
                    // and a url, the panel would keep whatever visibility it had.
                    view.setPaymentPanelVisible(true)
                }
            }
        }

        fun goToJsBridgeWebView(view: DeliveryPaymentView, title: String, url: String) {
            // The positional Boolean flags and the null are the same for every caller. Only title
            // and url vary, and neither is checked for emptiness.
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    view.handleActivity,
                    title, url,
                    false, null,
                    true, true,
                    false, false,
                    false, true, false,
                    false, false)
        }

        fun gotoDeliveryInfoPopupIfPresent(view: DeliveryPaymentView, json: String?) {
            // A null or empty JSON string skips the popup entirely.
            if (!json.isNullOrEmpty()) {
                view.gotoDeliveryInfoPopup(view.handleActivity, json)
            }
        }

        // Unlike the view's own showInfoDialog, this goes straight to InfoDialogs on the
        // activity's fragment manager.
        fun showDialog(view: DeliveryPaymentView, title: String, description: String) {
            val fragmentManager = view.handleActivity.supportFragmentManager
            InfoDialogs.showInfoDialog(
                    fragmentManager,
                    title,
                    description
            )
        }

        fun showSetPasswordDialog(view: DeliveryPaymentView) {
            val activity = view.handleActivity
            val accountService: AppServiceApi? = ServiceLocator.get(AppServiceApi::class.java, "key_account_service") as AppServiceApi?
            accountService?.createAndShowBottomDialogFragmentByMode(PinOperation.SET,
                    object: SimpleCallback {
                        override fun onDismiss() {
                            // onDismiss gets no result, so payment is resubmitted however the PIN
                            // sheet was closed, including when no PIN was set.
                            view.getPaymentViewModel().onPaySubmit()
                        }
                    },
                    activity.supportFragmentManager
            )
        }

    }
}
