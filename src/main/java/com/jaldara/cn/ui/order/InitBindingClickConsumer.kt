/*
 * Handles a purchase click on the guest order sheet by reading the fragment's chosen payment
 * method, logging an analytics event, switching the sheet to a brewing state, arming a timeout
 * timer and then sending a create-order request. The request runs on the IO scheduler and its
 * result is handled on the main thread, where the response is either unwrapped into its body or
 * turned into an exception whose message is "401" or "create_error". Success passes the body to
 * the fragment's onOrderCreatedSync. Failure shows either a token-expired dialog or the error
 * sheet. The class shares and mutates many fragment fields (mOrderStatus, mOrderId,
 * mTimerDisposables, disposables), so the fragment must be fully set up before accept runs.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.model.Data_________
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Unit
import okhttp3.RequestBody
import retrofit2.Response

class InitBindingClickConsumer(
        private val fragment: OrderPurchaseGuestBottomSheetDialogFragment,
        private val logoWave: WaveDrawable

    ) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // For WEPAY, a missing WeChat app or an unsupported API shows the install dialog and
        // returns before any UI change or request. A payment value that matches no branch logs no
        // event but still goes on to create the order.
        when (fragment.mPayment) {
            "WEPAY" -> if (fragment.app.iwxapi.isWXAppInstalled && fragment.app.iwxapi.isWXAppSupportAPI) {

                fragment.sendGaEvent(
                        GaProvider.CATEGORY_SVC,
                        GaProvider.ACTION_PURCHASE_GIFT_CARD,
                        GaProvider.LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_WECHAT_PAY)

            } else {
                fragment.showInstallWeChatDialog(fragment.app.iwxapi.isWXAppInstalled)
                return
            }


            "UNIONPAY" -> fragment.sendGaEvent(
                    GaProvider.CATEGORY_SVC,
                    GaProvider.ACTION_PURCHASE_GIFT_CARD,
                    GaProvider.LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_UNION_PAY)
            "ALIPAY" -> fragment.sendGaEvent(
                    GaProvider.CATEGORY_SVC,
                    GaProvider.ACTION_PURCHASE_GIFT_CARD,
                    GaProvider.LABEL_DIGITAL_SVC_PURCHASE_PAYMENT_METHOD_PAY_WITH_ALIPAY)
            else -> {
            }
        }

        // The title is cleared and every sheet is hidden so that only the brewing view is visible
        // while the order is pending.
        fragment.mTitleTextView.setText("")
        fragment.hideAllSheets()

        logoWave.isIndeterminate = true
        fragment.mLinearBrewing.setVisibility(View.VISIBLE)

        // The order status is reset to 0 and the button is disabled and hidden, which blocks a
        // second click from starting a duplicate order.
        fragment.mOrderStatus = 0
        fragment.mFrap.disable()
        fragment.mFrap.setVisibility(View.INVISIBLE)

        // Clearing first disposes any earlier timer, so only one timeout is ever armed. If this
        // timer fires before a response arrives, it replaces the brewing view with the timeout
        // view.
        fragment.mTimerDisposables.clear()
        fragment.mTimerDisposables.add(fragment.getTimer {
            fragment.hideAllSheets()
            fragment.mLinearTimeout.setVisibility(View.VISIBLE)
        })
        val type: String = "svc-guest-purchase"

        // The device info map, amount, SKU and payment method are packed into the request body
        // together with the fixed order type.
        val deviceInfo: Map<String, String> = DeviceInfoUtil.getDeviceInfo(fragment.app)
        val body: RequestBody = ApiUtil.getOmsPurchaseCreateOrderRequestBody(
                fragment.mAmount,
                type,
                fragment.mSku,
                deviceInfo,
                fragment.mPayment
        )
        // The subscription is added to disposables so that it can be disposed with the fragment.
        // Because of observeOn, the map step below also runs on the main thread.
        fragment.disposables.add(fragment.phoneSignUpService.createOrder(ApiUtil.getOAuthHeader(fragment.mToken), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(object : Function<Response<OmsCreateOrderSyncResponseBody>, OmsCreateOrderSyncResponseBody> {
                    @Throws(Exception::class)
                    override fun apply(res: Response<OmsCreateOrderSyncResponseBody>): OmsCreateOrderSyncResponseBody {
                        // A body is returned only when the response is successful and both its
                        // data id and its body are non-null. mOrderId is set before the body null
                        // check, so it can be updated even when "create_error" is thrown.
                        if (res.isSuccessful) {
                            val data: Data_________? = res.body()?.data
                            val orderId: String? = data?.id

                            if (orderId != null) {
                                fragment.mOrderId = orderId
                                val sync: OmsCreateOrderSyncResponseBody? = res.body()

                                if (sync != null) {
                                    return sync
                                } else {
                                    throw Exception("create_error")
                                }
                            } else {
                                throw Exception("create_error")
                            }
                        } else if (res.code() == 401) {
                            // The message string acts as the error code: the error consumer below
                            // matches on e.message, so both strings must stay identical.
                            throw Exception("401")
                        } else {
                            throw Exception("create_error")
                        }
                    }
                })
                .subscribe(Consumer<OmsCreateOrderSyncResponseBody> {
                    // Stopping the timer on success keeps the timeout view from appearing after
                    // the order is created.
                    fragment.mTimerDisposables.clear()

                    fragment.onOrderCreatedSync(it)
                }, Consumer<Throwable> { e ->
                    fragment.mTimerDisposables.clear()

                    // Any message other than "401", including errors that are not thrown by map,
                    // falls through to the generic error sheet.
                    when (e.message) {
                        "401" -> {
                            // The token-expired dialog cannot be cancelled, so confirming it and
                            // finishing the activity is the only way out.
                            UiUtil.getMdBuilder(fragment.mActivity)
                                    .cancelable(false)
                                    .title(R.string.buy_giftcard_token_expired).positiveText(R.string.Confirm)
                                    .onPositive { _, _ -> fragment.mActivity.finish() }
                                    .build()
                                    .show()

                        }
                        else -> {
                            // The sheets are hidden first so that the error view, animated to
                            // VISIBLE, is the only one shown.
                            fragment.hideAllSheets()
                            UiUtil.animateView(
                                    fragment.mLinearError, View.VISIBLE, 1f,
                                    200)
                        }
                    }
                }))
    }
}
