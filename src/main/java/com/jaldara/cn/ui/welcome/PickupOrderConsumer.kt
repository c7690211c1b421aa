/*
 * Updates the home screen's pickup-order cards from each emitted pickup-order list. It picks the
 * first order with one of four unfinished status codes, then branches on that order's status. A
 * store-confirmed order shows the pickup card. A waiting-payment order shows the payment card with
 * a countdown and a details click handler. A null list, an empty list or no matching order hides
 * the pickup card.
 */
package com.jaldara.cn.ui.welcome

import androidx.appcompat.app.AppCompatActivity
import android.view.View

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderList
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.cn.ui.delivery.LifecycleCountDown

import io.reactivex.functions.Consumer

class PickupOrderConsumer(
    val decorator: HomeDecorator
) : Consumer<PickupOrderList> {
    override fun accept(it: PickupOrderList) {
        // orders may be null; the safe call then yields null, which takes the same path as no
        // match.
        val unfinishedOrder = it.orders?.firstOrNull {
            when {
                it.orderStatus == PickupOrder.OrderStatus.PAYMENT_DONE.code -> true
                it.orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code -> true
                it.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code -> true
                it.orderStatus == PickupOrder.OrderStatus.DELIVERING.code -> true
                else -> false
            }
        }
        when (unfinishedOrder) {
            null -> {
                decorator.mCardPickupOrder.visibility = View.GONE
            }
            else -> {
                // Only two of the four matched statuses have a branch; PAYMENT_DONE and DELIVERING
                // leave every card's visibility as it was.
                when {
                    unfinishedOrder.orderStatus == PickupOrder.OrderStatus.STORE_CONFIRMED.code -> {
                        decorator.mCardPickupOrder.visibility = View.VISIBLE
                        decorator.updatePickupOrderSub(unfinishedOrder)
                    }
                    unfinishedOrder.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code -> {
                        // payRestTime must be non-null here or !! throws; a value of 0 or below
                        // hides the payment card instead of starting the countdown.
                        if(unfinishedOrder.payRestTime!! > 0) {
                            decorator.mCardPickupOrderPay.visibility = View.VISIBLE
                            LifecycleCountDown.updateRemainingTime(unfinishedOrder,
                                    decorator.mCardPickupOrderPay,
                                    decorator.mPickupStatusContent,
                                    decorator.mActivity as AppCompatActivity,
                                    decorator.mActivity.getString(R.string.pickup_status_content))
                            decorator.mBaristaPickupPay.setImageResource(BaristaUtil.getBaseAvatar())
                            // Each click on the details view, mapped to Unit, opens the pickup
                            // history through PickupPaymentDoneConsumer; the subscription joins
                            // decorator.disposables.
                            decorator.disposables.add(RxView.clicks(decorator.mSeeDetails)
                                    .map(VoidToUnit)
                                    .subscribe(PickupPaymentDoneConsumer(unfinishedOrder, this)))
                        } else {
                            decorator.mCardPickupOrderPay.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
