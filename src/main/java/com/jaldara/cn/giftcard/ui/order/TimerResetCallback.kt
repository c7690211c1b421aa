/*
 * Calls the supplied reset function only when the reported result is false.
 */
package com.jaldara.cn.giftcard.ui.order

class TimerResetCallback(
    private val resetTimer: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            resetTimer()
        }
    }
}
