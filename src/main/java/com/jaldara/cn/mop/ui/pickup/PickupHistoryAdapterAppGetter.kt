/*
 * Supplies the application singleton on demand as a no-argument function object.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.core.MobileApp

object PickupHistoryAdapterAppGetter : () -> MobileApp {
    override fun invoke(): MobileApp = MobileApp.instance()
}
