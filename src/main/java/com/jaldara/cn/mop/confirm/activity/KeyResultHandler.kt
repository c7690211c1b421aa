package com.jaldara.cn.mop.confirm.activity

import app.cache.adapter.DiscountData

internal class KeyResultHandler(
  private val activity: PickupConfirmOrderActivity
) : Function2<String, DiscountData, Unit> {
  override fun invoke(key: String, discountData: DiscountData) {
    // An empty key applies nothing; the discount data is not used here.
    if (key.isNotEmpty()) {
      activity.applyCouponKey(key)
    }
  }
}
