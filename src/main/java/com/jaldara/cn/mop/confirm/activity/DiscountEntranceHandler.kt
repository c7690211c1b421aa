/*
 * Passes a discount entrance type and its optional value unchanged to the activity, so a null
 * value reaches the activity as null.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType

internal class DiscountEntranceHandler(
  private val activity: PickupConfirmOrderActivity
) : Function2<DiscountEntranceType, String?, Unit> {
  override fun invoke(entranceType: DiscountEntranceType, value: String?) {
    activity.handleDiscountEntrance(entranceType, value)
  }
}
