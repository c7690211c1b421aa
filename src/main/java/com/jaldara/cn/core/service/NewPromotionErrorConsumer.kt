/*
 * Hands errors from the unread poster request to the service's e method.
 */
package com.jaldara.cn.core.service

import io.reactivex.functions.Consumer

class NewPromotionErrorConsumer(private val handler: NewPromotionDetailHandler) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
      handler.service.e(err)
    }
}
