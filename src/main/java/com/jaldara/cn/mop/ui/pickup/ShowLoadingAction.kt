/*
 * Action that sets the view model's reserve reload state to true.
 */
package com.jaldara.cn.mop.ui.pickup

class ShowLoadingAction(private val model: PickupViewModel) : () -> Unit {
  override operator fun invoke() {
    model.reserveReloadState.setValue(true)
  }
}
