/*
 * Turns one ECommercePendingOrderModel into two flags and one display string, recomputed each time
 * orderLiveData changes.
 */
package com.jaldara.cn.account.order.viewmodel.pending.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel

class CoffeeMallPendingViewModel : ViewModel() {

  val orderLiveData = MutableLiveData<ECommercePendingOrderModel>()

  private val canShowInvite = orderLiveData.map { !it?.shareInfo?.miniProgramPath.isNullOrBlank() }

  private val leftTimeLiveData = orderLiveData.map { !it?.latestPickupTimeDesc.isNullOrBlank() }

  /**
   * Joins the prefix and the description with one space; null parts become empty, so "A" and "B"
   * give "A B" and both null give " ".
   */
  private val staticTime = orderLiveData.map { "%s %s".format(it?.prefixLatestPickupTime.orEmpty(), it?.latestPickupTimeDesc.orEmpty()) }

}
