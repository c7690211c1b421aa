/*
 * Swallows errors from the email availability request, leaving the email field unchanged.
 */
package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

object EmailAvailableErrorConsumer : Consumer<Throwable> {
  override fun accept(error: Throwable) {
  }
}
