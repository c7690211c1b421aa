/*
 * Singleton RxJava Throwable consumer whose accept returns without using the error.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object AnimProgressErrorConsumer : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
  }
}
