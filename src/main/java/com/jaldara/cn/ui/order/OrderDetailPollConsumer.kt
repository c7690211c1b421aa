/*
 * Consumer of Long ticks that fetches order detail every third tick on the io scheduler and passes
 * it to the fragment on its activity's main looper. It clears the fragment's mDisposables once the
 * status leaves 0 or 1 or the request fails.
 */
package com.jaldara.cn.ui.order

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class OrderDetailPollConsumer(private val fragment: OrderReloadBottomSheetDialogFragment
                              , private val orderId: String
                              , private val body: RequestBody) : Consumer<Long> {
    override fun accept(t: Long?) {
        fragment.d("order id $orderId s $t")
        // Only ticks divisible by 3 fire a request, e.g. 0, 3, 6; t!! throws if a null tick
        // arrives.
        if (t!! % 3 == 0L) {
            fragment.disposables.add(
                fragment.omsApiService.getOrderDetail(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(fragment.mActivity.mainLooper))
                    .subscribe(
                        { res ->
                            if (res.isSuccessful) {
                                val data = res.body()
                                if (data != null) {
                                    fragment.onUpdateOrderDetail(data)

                                    // check order state
                                    val status =  data["data"]?.asJsonObject?.get("status")?.asInt
                                    if (status == 0 || status == 1) {
                                        // keep polling
                                    } else {
                                        // stop polling
                                        fragment.mDisposables.clear()
                                    }
                                }
                            }
                        }, {
                            // A failed request clears mDisposables, while a non-successful
                            // response or a null body clears nothing.
                            fragment.mDisposables.clear()
                        }))
        }
    }
}
