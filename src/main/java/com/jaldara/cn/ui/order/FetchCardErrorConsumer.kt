/*
 * Singleton RxJava error consumer; accept takes the Throwable and does nothing.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object FetchCardErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
  }
}
