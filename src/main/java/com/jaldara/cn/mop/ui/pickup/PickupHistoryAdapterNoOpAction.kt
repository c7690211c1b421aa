/*
 * An RxJava Action whose run does nothing, for places that require a completion callback.
 */
package com.jaldara.cn.mop.ui.pickup

import io.reactivex.functions.Action

object PickupHistoryAdapterNoOpAction: Action {
    override fun run() {
        // doNothing
    }
}
