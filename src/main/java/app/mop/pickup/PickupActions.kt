/*
 * Declares the pickup ordering operations that an implementation supplies: immediate pickup,
 * confirmation, paying, cancelling orders and pre-orders, sharing rewards, switching to a friend,
 * and opening payment-done screens. Every outcome is reported through callbacks; no method returns
 * a value.
 */
package app.mop.pickup

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldara.cn.common.model.mop.CancelOrderModal
import com.jaldara.cn.common.model.mop.PickupFissionDetail
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel

/**
 * Pickup business operations for the ordering flow.
 */
interface PickupActions {
    /**
     * Takes an Activity where most operations take a Fragment. Confirm, cancel, parent-cancel and
     * dismiss each get their own callback.
     */
    fun pickupImmediately(activity: Activity, data: PickupPendingOrderModel, onConfirm: () -> Unit, onCancel: () -> Unit, onParentCancel: () -> Unit, onDismiss: () -> Unit)
    fun showPickupSecretPaymentDoneDialogFragment(pickupOrder: PickupOrder, fissionResult: PickupFissionDetail?, context: Activity, fragmentManager: FragmentManager)
    fun cancelOrder(fragment: Fragment, orderId: String, onSuccess: () -> Unit, onFailure: () -> Unit)
    fun friendInstead(fragment: Fragment, orderId: String, deliveryId: String, onSuccess: () -> Unit, onFailure: () -> Unit)
    fun launchPaymentDoneActivity(pickupOrder: PickupOrder)
    fun launchPaymentDoneActivity(pickupOrder: PickupOrder, fragment: Fragment)
    /**
     * onComplete receives a nullable PickupOrder, so callers must handle a completion that has no
     * order.
     */
    fun payOrder(fragment: Fragment, orderModel: PickupPendingOrderModel, onComplete: (result: PickupOrder?) -> Unit, onFailure: () -> Unit, onDismiss: () -> Unit)
    fun shareRewards(activity: Activity, orderId: String, success: Boolean, lineIndex: Int, onConfirm: () -> Unit, onCancel: () -> Unit)
    fun pickupConfirmation(fragment: Fragment, orderId: String, onConfirm: () -> Unit, onCancel: () -> Unit, onParentCancel: () -> Unit, onDismiss: () -> Unit)
    /**
     * Unlike pickupConfirmation, the modal and all four callbacks here are nullable, so a caller
     * may omit any of them.
     */
    fun cancelPreOrder(
        fragment: Fragment,
        orderId: String,
        cancelOrderModal: CancelOrderModal?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onParentCancel: (() -> Unit)?,
        onDismiss: (() -> Unit)?
    )
}
