/*
 * Declares the delivery order actions: paying, cancelling, showing the paid result, sharing, and
 * the group order animation. Outcomes are reported through the callbacks passed in rather than
 * through return values.
 */
package app.delivery.nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.app.Activity
import com.jaldara.cn.common.model.mop.CancelOrderModal
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

interface DeliveryOrderActions {
    fun launchPaymentDoneActivity(orderModel: DeliveryOrderData)

    /**
     * Same action, with a Fragment supplied as well.
     */
    fun launchPaymentDoneActivity(orderModel: DeliveryOrderData, fragment: Fragment)

    fun payOrder(
        fragment: Fragment,
        deliveryOrderModel: DeliveryPendingOrderModel,
        onSuccess: (orderModel: DeliveryOrderData) -> Unit,
        onFailure: () -> Unit,
        onFinish: () -> Unit
    )

    /**
     * orderModel here is a String, not a DeliveryOrderData.
     */
    fun cancelOrder(fragment: Fragment, orderModel: String, onSuccess: () -> Unit, onFailure: () -> Unit)

    /**
     * cancelOrderModal may be null; besides success and failure, two more callbacks cover
     * transaction checking and shadow cancel.
     */
    fun cancelPreOrder(
        fragment: Fragment,
        orderModel: String,
        cancelOrderModal: CancelOrderModal?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onCheckTransaction: () -> Unit,
        onCancelShadow: () -> Unit
    )

    /**
     * retryCount is supplied by the caller, as it is for shareRewards.
     */
    fun showGroupOrderAnimation(
        orderModel: DeliveryOrderData,
        width: Int,
        height: Int,
        fragmentManager: FragmentManager,
        retryCount: Int
    )

    fun shareOrder(fragment: Fragment, orderNo: String, onSuccess: () -> Unit, onError: () -> Unit)

    fun shareRewards(
        activity: Activity,
        orderTradeFlag: String,
        isOutDelivery: Boolean,
        retryCount: Int,
        onShareSuccess: () -> Unit,
        onDismiss: () -> Unit
    )

}
