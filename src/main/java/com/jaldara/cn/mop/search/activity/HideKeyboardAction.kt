/*
 * No-argument action that hides the search activity's soft keyboard.
 */
package com.jaldara.cn.mop.search.activity

internal class HideKeyboardAction(private val activity: PickupSearchActivity) : Function0<Unit> {
  override fun invoke() {
    activity.hideSoftKeyboard()
  }
}
