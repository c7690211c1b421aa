/*
 * Accepts a possibly null error from a subscription and ignores it.
 */
package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

object SubscribeErrorConsumer : Consumer<Throwable> {
  override fun accept(error: Throwable?) {
  }
}
