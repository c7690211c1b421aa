/*
 * When an order detail request fails, clears the fragment's mDisposables, reached through the tick
 * consumer.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

class OrderDetailErrorConsumer(private val outer: OrderDetailTickConsumer) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    outer.fragment.mDisposables.clear()
  }
}
