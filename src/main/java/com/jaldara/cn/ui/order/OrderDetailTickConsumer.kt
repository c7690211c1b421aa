/*
 * Logs each tick value and, when it divides by 3 (ticks 0, 3, 6), sends an order detail request
 * with body, away from the main thread.
 */
package com.jaldara.cn.ui.order

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class OrderDetailTickConsumer(
  val fragment: OrderPurchaseBottomSheetDialogFragment,
  private val id: String,
  private val body: RequestBody
) : Consumer<Long> {
  override fun accept(s: Long) {
    fragment.d("order id $id s $s")
    // Request the order detail only on every third tick
    if (s % 3 == 0L)
      // Subscribes on the io scheduler, delivers on the activity's main looper, and hands this
      // consumer to both result consumers so they can reach the fragment.
      fragment.disposables.add(fragment.omsApiService.getOrderDetail(body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.from(fragment.mActivity.mainLooper))
        .subscribe(OrderDetailResponseConsumer(this),
          OrderDetailErrorConsumer(this)))
  }
}
