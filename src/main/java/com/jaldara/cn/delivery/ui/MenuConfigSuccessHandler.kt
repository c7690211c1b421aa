/*
 * Stores a successful menu config response in the view model's menuConfig, replacing the previous
 * value.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig

class MenuConfigSuccessHandler(
  private val viewModel: DeliveryViewModel
) : (String, DeliveryMenuConfig) -> Unit {

  override fun invoke(s: String, data: DeliveryMenuConfig) {
    viewModel.menuConfig.value = data
  }
}
