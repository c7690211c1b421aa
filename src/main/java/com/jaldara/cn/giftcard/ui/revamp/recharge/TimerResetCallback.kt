/*
 * Runs the supplied resetTimer only when invoked with false; true does nothing.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

class TimerResetCallback(private val resetTimer: () -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(bln: Boolean) {
        if (!bln) {
            resetTimer()
        }
    }
}
