/*
 * Polls the order-detail endpoint for one order per work item and rebroadcasts each successful
 * response inside the app. onHandleWork builds the request body from the "id" extra and starts a
 * 15-tick interval. On every third tick it sends a request, handles the reply on the main looper
 * and sends it out as a package-scoped broadcast. It stops polling once the order status leaves 0
 * or 1. Each order's interval sits in its own CompositeDisposable inside mDisposables.
 */
package com.jaldara.cn.core.service

import android.content.Intent

import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseJobIntentService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OrderDetailJobIntentService : BaseJobIntentService() {
    @Inject lateinit var omsApi: OmsApiService

    /**
     * Holds one CompositeDisposable per handled intent, and removing an entry from it also
     * disposes that entry.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    override fun onHandleWork(intent: Intent) {
        val id = intent.getStringExtra("id")
        val body = ApiUtil.getOmsOrderDetailsRequestBody(id)
        d("order id $id")
        val orderDisposables = CompositeDisposable()
        mDisposables.add(orderDisposables)
        //每隔3秒计数一次，共15次，每逢3的倍数请求一次订单详情，订单状态不再是0或1时停止
        orderDisposables.add(Observable.intervalRange(0,15,0,3,TimeUnit.SECONDS)
                .subscribe({s ->
                    d("order id $id s $s")
                    // Ticks run 0 to 14, three seconds apart and starting at once, so requests go
                    // out on ticks 0, 3, 6, 9 and 12, at 0, 9, 18, 27 and 36 seconds, and the
                    // range completes after the tick at 42 seconds.
                    if (s %3 == 0L) {
                        omsApi.getOrderDetail(body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.from(mainLooper))
                                .subscribe({res ->
                                    if (res.isSuccessful && res.body() != null) {
                                        val resBody = res.body()
                                        resBody?.let {
                                            // The broadcast carries the response JSON as its
                                            // string form under "msg", and setPackage limits
                                            // delivery to this app's receivers registered for the
                                            // ACTION_INTENT_FILTER action.
                                            val i = Intent()
                                            i.action = "ORDER_DETAIL_INTENT_ACTION_FILTER"
                                            i.addCategory(Intent.CATEGORY_DEFAULT)
                                            i.setPackage(packageName)
                                            i.putExtra("msg","$it")
                                            sendBroadcast(i)

                                            val data = it.get("data")?.asJsonObject
                                            val status = data?.get("status")?.asInt
                                            // A missing data object or status also stops polling.
                                            // Removing disposes only this order's interval, so no
                                            // further ticks follow, but a request already sent
                                            // still delivers.
                                            if (status == null || (status != 0 && status != 1)) {
                                                mDisposables.remove(orderDisposables)
                                            }
                                        }
                                    }
                                }, {
                                    // request errors are ignored
                                })

                    }

                },{
                    // An interval error drops this order's entry, which disposes its remaining
                    // ticks.
                    mDisposables.remove(orderDisposables)
                },{
                    // complete
                    mDisposables.remove(orderDisposables)
                })
        )

    }

    companion object {
        /**
         * Matches the action set on each broadcast in onHandleWork, for receivers to filter on.
         */
        const val ACTION_INTENT_FILTER = "ORDER_DETAIL_INTENT_ACTION_FILTER"
        /**
         * These hold the same tick count 15 and spacing 3 that are passed as literals to
         * intervalRange.
         */
        const val COUNT_IN_SECOND = 15L
        const val INTERVAL_IN_SECOND = 3L
    }

}
