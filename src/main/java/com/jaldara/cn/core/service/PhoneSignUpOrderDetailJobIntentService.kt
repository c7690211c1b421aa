/*
 * Polls the phone sign-up order-detail endpoint for one order per work item, using the intent's
 * token, and rebroadcasts each successful response inside the app. onHandleWork starts a 15-tick
 * interval three seconds apart and sends a request on every tick. Replies are handled on the main
 * looper and broadcast only to this app's package. Polling ends once the status leaves the
 * accepted set. An order's ticks and its in-flight requests share one CompositeDisposable held in
 * mDisposables.
 */
package com.jaldara.cn.core.service

import android.content.Intent

import com.jaldara.cn.common.api.PhoneSignUpApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PhoneSignUpOrderDetailJobIntentService : BaseJobIntentService() {
    @Inject lateinit var phoneSignUpApiService: PhoneSignUpApiService

    /**
     * Holds one CompositeDisposable per handled intent, and removing an entry also disposes it.
     */
    private val mDisposables by lazy { CompositeDisposable()}

    override fun onHandleWork(intent: Intent) {
        val id = intent.getStringExtra("id")
        // The token only feeds the OAuth header of each request, while the body is built from the
        // order id alone.
        val token = intent.getStringExtra("token")
        val body = ApiUtil.getOmsOrderDetailsRequestBody(id)

        // Ticks 0 to 14 each start a request, at 0, 3, … 42 seconds, so at most 15 go out. Each
        // request's Disposable joins this composite, so disposing it also cancels replies still
        // pending.
        val orderDisposables = CompositeDisposable()
        mDisposables.add(orderDisposables)
        //每隔3秒请求一次，最多15次，订单状态不再是0、1、2、8、9时停止
        orderDisposables.add(Observable.intervalRange(0,15,0,3,TimeUnit.SECONDS)
                .subscribe({ s ->
                    orderDisposables.add(phoneSignUpApiService.getOrderDetail(ApiUtil.getOAuthHeader(token), body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.from(mainLooper))
                            .subscribe({res ->
                                if (res.isSuccessful && res.body() != null) {
                                    val resBody = res.body()
                                    resBody?.let {
                                        // The response JSON goes out as a string under "msg", and
                                        // setPackage keeps delivery within this app.
                                        val i = Intent()
                                        i.action = "PHONE_SIGN_UP_ORDER_DETAIL_INTENT_ACTION_FILTER"
                                        i.addCategory(Intent.CATEGORY_DEFAULT)
                                        i.setPackage(packageName)
                                        i.putExtra("msg","$it")
                                        sendBroadcast(i)

                                        val data = it.get("data")?.asJsonObject
                                        val status = data?.get("status")?.asInt
                                        // Polling continues only for status 0, 1, 2, 8 or 9. A
                                        // missing status or any other value disposes this order's
                                        // ticks and requests.
                                        if (status == null || (status != 0 && status != 1 && status != 2 && status != 8 && status != 9)) {
                                            mDisposables.remove(orderDisposables)
                                        }
                                    }
                                }
                            }, {
                                // request errors are ignored
                            }))
                },{
                    // An interval error disposes both the remaining ticks and any request in
                    // flight.
                    mDisposables.remove(orderDisposables)
                },{
                    // complete: the request of the last tick still delivers
                })
        )
    }

    companion object {
        /**
         * This is the action carried by this service's broadcasts, for receivers to filter on.
         */
        const val ACTION_INTENT_FILTER = "PHONE_SIGN_UP_ORDER_DETAIL_INTENT_ACTION_FILTER"
    }

}
