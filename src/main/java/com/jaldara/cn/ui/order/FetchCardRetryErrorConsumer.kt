/*
 * Singleton RxJava error consumer whose accept leaves the Throwable unused.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object FetchCardRetryErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
  }
}
