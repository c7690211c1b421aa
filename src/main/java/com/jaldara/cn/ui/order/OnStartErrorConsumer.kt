/*
 * Singleton RxJava Throwable consumer; accept returns without acting on it.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object OnStartErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
  }
}
