/*
 * Turns an elapsed tick count into remaining time: 60 minus tick 5 gives 55.
 */
package com.jaldara.cn.ui.account

import io.reactivex.functions.Function

class CodeCounterTimerMapper(private val time: Long) : Function<Long, Long> {

    override fun apply(s: Long): Long {
        return time - s
    }

}
