/*
 * Error consumer that discards every Throwable it receives, taking no action.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.functions.Consumer

object PickupOrderLoadErrorIgnorer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
