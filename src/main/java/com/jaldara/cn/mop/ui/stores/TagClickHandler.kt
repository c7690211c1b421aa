/*
 * Tracks a click on the tab whose name comes from the view's tag, which must hold an Int or the
 * cast throws.
 */
package com.jaldara.cn.mop.ui.stores

import android.view.View

class TagClickHandler(private val view: View, private val activity: PickupStoreLocatorActivity) :
    () -> Unit {
    override fun invoke() {
        activity.trackFunctionClickOf(activity.getTabNameOf(view.tag as Int))
    }
}
