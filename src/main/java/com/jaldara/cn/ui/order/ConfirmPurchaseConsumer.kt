/*
 * Handles the purchase-confirm event. It first checks the chosen payment method, then switches the
 * sheet into its processing state, starts a timeout timer and sends a create-order request. The
 * request runs on the IO scheduler and its results are handled on the main thread. On success the
 * order id is stored and the body goes to the fragment; on failure the timeout is cancelled and
 * the error sheet fades in.
 */
package com.jaldara.cn.ui.order

import android.view.View

import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager

import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ConfirmPurchaseConsumer(private val fragment: OrderPurchaseBottomSheetDialogFragment,
                                       private val logoWave: WaveDrawable) : Consumer<Unit> {
    override fun accept(obj: Unit) {
        // Any payment value other than these three sends no analytics event but still goes on to
        // create the order.
        when (fragment.mPayment) {
            "WEPAY" -> {
                if (FmPaymentManager.wxAppInstalled() && FmPaymentManager.wxAppSupportAPI()) {
                    fragment.sendGaEvent("SVC", "Purchase gift card", "SVC purchase payment method - Confirm payment with WeChat Pay")
                } else {
                    // Passes whether the app is installed at all; returning here skips saving the
                    // method, the UI switch and the order request.
                    fragment.showInstallWeChatDialog(FmPaymentManager.wxAppInstalled())
                    return
                }
            }
            "UNIONPAY" -> fragment.sendGaEvent("SVC", "Purchase gift card", "SVC purchase payment method - Confirm payment with UnionPay")
            "ALIPAY" -> fragment.sendGaEvent("SVC", "Purchase gift card", "SVC purchase payment method - Confirm payment with Alipay")
        }

        // Saved before the request, so the method is remembered even if order creation then fails.
        AppPrefsUtil.setUsedPaymentMethod(fragment.app, fragment.mPayment)

        fragment.mTitleTextView.text = ""
        fragment.hideAllSheets()
        logoWave.isIndeterminate = true
        fragment.mLinearBrewing.visibility = View.VISIBLE
        if (fragment.mCardName != null) {
            fragment.sendGaEvent("SVC", "Purchase gift card", String.format("%s loading - Processing to confirmation", *arrayOf(fragment.mCardName)))
        }
        fragment.mOrderStatus = 0
        fragment.mFrap.disable()
        fragment.mFrap.visibility = View.INVISIBLE
        fragment.sendGaScreenName("SVC - Purchase processing")
        // Clearing first disposes any earlier timer, so only this attempt's timeout can show the
        // timeout sheet.
        fragment.mTimerDisposables.clear()
        // Show the timeout sheet when the timer runs out
        fragment.mTimerDisposables.add(
            fragment.getTimer {
                fragment.hideAllSheets()
                fragment.mLinearTimeout.visibility = View.VISIBLE
            })

        val deviceInfo = DeviceInfoUtil.getDeviceInfo(fragment.app)
        val requestBody = ApiUtil.getOmsPurchaseCreateOrderRequestBody(fragment.mAmount.toInt(), "svc-purchase", fragment.mSku, deviceInfo, fragment.mPayment)
        fragment.disposables.add(
            fragment.omsApiService.createOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Throwing inside map sends non-2xx responses and empty bodies to the same
                    // error handler as network failures.
                    if (!it.isSuccessful) {
                        throw Exception("create_order_fail")
                    }

                    val body = it.body()
                    if (body == null) {
                        throw Exception("create_order_fail")
                    }

                    body
                }
                .subscribe({
                    // The id becomes null when the response carries no data.
                    fragment.mOrderId = it.data?.id
                    fragment.onOrderCreatedSync(it)
                }) {
                    // Cancels the pending timeout so it cannot later replace the error sheet.
                    fragment.mTimerDisposables.clear()

                    fragment.hideAllSheets()
                    if (fragment.mCardName != null) {
                        fragment.sendGaEvent("SVC", "Purchase gift card", String.format("%s loading - Purchase error", *arrayOf(fragment.mCardName)))
                    }
                    UiUtil.animateView(fragment.mLinearError, View.VISIBLE, 1f, 200)
                })
    }
}
