/*
 * Handles a chosen kit detail: logs a click event for the kit given at construction, tracks the
 * menu screen, then starts the kit activity with both the detail and the kit.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.core.menu.srkit.MenuSRKitActivity
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.MenuSRKitDetail

class SrKitSelectionCallback(
  private val fragment: PickupMenuFragment,
  private val srKit: MenuSRKit
) : Function1<MenuSRKitDetail, Unit> {

  override fun invoke(srKitDetail: MenuSRKitDetail) {
    with(fragment) {
      // The flag passed is null when the view model holds no kit info request.
      getPickupActivityOf(this).trackSrKitClickEvent(
        menuViewModel.srKitInfoRequest?.isMenuSrKit,
        this@SrKitSelectionCallback.srKit,
        true)
      trackScreen("MOP_MENU")
      MenuSRKitActivity.start(requireContext(), srKitDetail, this@SrKitSelectionCallback.srKit)
    }
  }
}
