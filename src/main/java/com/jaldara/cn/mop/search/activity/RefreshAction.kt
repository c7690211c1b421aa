/*
 * Closes the search activity's cart fragment each time it is invoked.
 */
package com.jaldara.cn.mop.search.activity

internal class RefreshAction(private val activity: PickupSearchActivity) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    activity.closeCartFragment()
  }
}
