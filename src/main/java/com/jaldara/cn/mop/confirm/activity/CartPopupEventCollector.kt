/*
 * Collects cart popup events from a flow and routes each one to the activity's matching popup
 * method.
 */
package com.jaldara.cn.mop.confirm.activity

import app.delivery.confirm.state.CartPopupEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CartPopupEventCollector(
  private val activity: PickupConfirmOrderActivity
) : FlowCollector<CartPopupEvent?> {
  override suspend fun emit(value: CartPopupEvent?) {
    // Null and any other event type are ignored, so no popup is shown.
    when (value) {
      is CartPopupEvent.ShowCartPopupAlt -> activity.showAltCartPopup(value.cartPopup)
      is CartPopupEvent.ShowCartPopup -> activity.showCartPopup(value.cartPopup)
      else -> Unit
    }
  }
}
