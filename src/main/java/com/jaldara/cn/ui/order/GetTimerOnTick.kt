/*
 * Singleton RxJava consumer of Long tick values; accept does nothing with them.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object GetTimerOnTick : Consumer<Long>{
    override fun accept(s: Long) {
    }
}
