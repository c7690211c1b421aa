/*
 * No-op action passed to doFinally, so stream termination triggers nothing.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.functions.Action

object PickupOrderFinallyIgnorer : Action {
    override fun run() = Unit
}
