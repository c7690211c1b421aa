/*
 * Error consumer that discards every Throwable, so failures end quietly.
 */
package com.jaldara.cn.core.service

import io.reactivex.functions.Consumer

object AchievedMiniPromotionErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
