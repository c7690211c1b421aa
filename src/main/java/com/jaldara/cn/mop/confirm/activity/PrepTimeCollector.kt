/*
 * Copies the preparation time from each order review into the activity's pickup time view model.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.mop.R
import app.util2.getLocalizedString
import kotlinx.coroutines.flow.FlowCollector

internal class PrepTimeCollector(
  private val activity: PickupConfirmOrderActivity
) : FlowCollector<OrderReviewResponse?> {
  override suspend fun emit(value: OrderReviewResponse?) {
    activity.pickupOrderTimeViewModel.apply {
      // A null response or missing order info sets the description to null.
      currentPrepTimeDesc.value = value?.orderInfo?.currentPrepTimeDesc
      // The text is the localized prep-time label, a space, then the time; for a time of 15 it is
      // the label followed by " 15". With no time it is empty.
      prepTimeText.value = value?.orderInfo?.currentPrepTime?.let { "${getLocalizedString(R.string.prep_time)} $it" } ?: ""
    }
  }
}
