package com.jaldara.cn.giftcard.ui.revamp.recharge

import y.a.u.a

/**
 * Each call builds a new instance; nothing is shared between callers.
 */
object RevampRechargeGiftCardFactory : () -> a {

  override fun invoke() = a()

}
