/*
 * Receives a SuccessResponse from a subscription and does nothing with it.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.common.model.msr.SuccessResponse
import io.reactivex.functions.Consumer

object SubscribeSuccessConsumer : Consumer<SuccessResponse> {
  override fun accept(res: SuccessResponse) {
  }
}
