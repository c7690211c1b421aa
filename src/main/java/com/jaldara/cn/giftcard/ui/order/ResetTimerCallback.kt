package com.jaldara.cn.giftcard.ui.order

/**
 * Resets the timer when the result is not successful.
 */
class ResetTimerCallback(
    private val resetTimer: () -> Unit
) : (Boolean) -> Unit {

    /**
     * Only a false result resets; true leaves the timer untouched.
     */
    override fun invoke(success: Boolean) {
        if (!success) {
            resetTimer()
        }
    }
}
