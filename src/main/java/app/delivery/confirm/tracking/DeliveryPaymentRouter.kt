/*
 * Runs the payment steps of delivery checkout through the account service that the service locator
 * returns. It shows the card-payment and PIN-setting bottom sheets, and an info dialog for a
 * failure reason. Callers' callbacks are wired into the service's listener objects. payWithCard
 * needs gotoOrderHistory, which implementers supply, because a cancelled card payment routes to
 * order history. If the locator returns no service, payWithCard and showPaymentModeDialog do
 * nothing and never invoke their callbacks.
 */
package app.delivery.confirm.tracking

import androidx.appcompat.app.AppCompatActivity
import o.x.a.appservice.AppServiceApi
import app.checkout.review.mapper.toPaymentData
import app.common.request.InfoDialogs
import app.common.request.ModalContent
import app.common.request.DrarovanLogger
import app.coupon.redeem.model.OperationCallback
import app.coupon.redeem.model.PinOperation
import app.coupon.redeem.model.SimpleCallback
import app.delivery.navigation.NavigationProvider
import com.jaldara.cn.common.model.SubmittedOrder
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import delivery.PaymentResultType
import app.shared.service.locator.ServiceLocator

interface DeliveryPaymentRouter : NavigationProvider {

    fun payWithCard(
        handleActivity: AppCompatActivity,
        cardId: String,
        order: OrderSubmitResponse,
        onSuccess: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        // The simple name of the implementing class goes into every log line, so logs show which
        // router ran the payment.
        val callerTag = this::class.simpleName
        // This shadows the order parameter, so later uses of order get the SubmittedOrder that the
        // service expects. A missing orderId becomes an empty string, and meta is converted only
        // when present.
        val order = SubmittedOrder(
            order.orderId ?: "",
            order.meta?.toPaymentData(),
            order.partnerId
        )
        DrarovanLogger.logStep("DeliveryPaymentSVC class:$callerTag payWithCard().")
        val service =
            ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        service?.apply {
            val listener = object : OperationCallback {
                override fun onConfirm() {
                    DrarovanLogger.logStep("DeliveryPaymentSVC class:$callerTag payWithCard() success.")
                    onSuccess()
                }

                // On cancel, navigation to order history happens before onCancel runs. onCancel is
                // optional, so a caller may pass only onSuccess.
                override fun cancel() {
                    DrarovanLogger.logStep("DeliveryPaymentSVC class:$callerTag payWithCard() cancel.")
                    // Report the cancelled payment to the order history
                    gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code)
                    onCancel?.invoke()
                }
            }
            this.createAndShowBottomDialogFragment(
                cardId,
                order,
                listener,
                handleActivity.supportFragmentManager
            )
        }
    }

    /**
     * This has no body; implementers decide how to navigate. Its defaults match HistoryParams, so
     * type defaults to a normal result unless a caller such as payWithCard overrides it.
     */
    fun gotoOrderHistory(
        orderId: String? = null,
        orderPrice: Int? = 0,
        payWay: Int? = -1,
        type: Int? = PaymentResultType.NORMAL.code,
        order: DeliveryOrderData? = null
    )

    fun showErrorDialog(handleActivity: AppCompatActivity, failedReason: String?) {
        // A null or empty reason shows no dialog.
        failedReason?.takeIf { it.isNotEmpty() }?.let { reason ->
            ModalContent.showModal(reason) { title, content ->
                InfoDialogs.showInfoDialog(
                    handleActivity.supportFragmentManager,
                    title,
                    content,
                    cancelable = false
                )
            }
        }
    }

    fun showPaymentModeDialog(handleActivity: AppCompatActivity, onSuccess: () -> Unit) {
        val service = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        service?.apply {
            this.createAndShowBottomDialogFragmentByMode(
                PinOperation.SET,
                object : SimpleCallback {
                    // onSuccess runs whenever the PIN-setting sheet is dismissed; the callback
                    // gives no separate signal for completion.
                    override fun onDismiss() {
                        onSuccess()
                    }
                },
                handleActivity.supportFragmentManager
            )
        }
    }
}
