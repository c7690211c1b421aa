/*
 * A String callback that ignores its argument and does nothing.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

object EmptyStringCallback : Function1<String, Unit> {
    override fun invoke(string: String) {
    }
}
