package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

/**
 * Every call returns a new a; none is cached or shared.
 */
object InstantUpgradeBehaviorFactory : () -> a {
    override fun invoke(): a = a()
}
