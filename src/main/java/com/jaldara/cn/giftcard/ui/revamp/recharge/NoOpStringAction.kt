/*
 * A String callback whose invoke discards the argument and does nothing.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

object NoOpStringAction : Function1<String, Unit> {
    override fun invoke(string: String) {
    }
}
