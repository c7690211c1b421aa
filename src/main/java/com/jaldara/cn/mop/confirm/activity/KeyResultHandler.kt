package com.jaldara.cn.mop.confirm.activity

import app.cache.adapter.DiscountData

internal class KeyResultHandler(
  private val activity: PickupConfirmOrderActivity
) : Function2<String, DiscountData, Unit> {
  override fun invoke(key: String, discountData: DiscountData) {
    // An empty key shows nothing; the discount data is not used here. The key is the fee's
    // order-settings key, whose modal text the screen shows.
    if (key.isNotEmpty()) {
      activity.showModalInfo(key)
    }
  }
}
