/*
 * Publishes a successful time list response to the view model's timeList, wrapped in a new Event2
 * each time.
 */
package com.jaldara.cn.delivery.ui

import app.common.livedata.Event2
import com.jaldara.cn.drarovan.model.TimeListResponse

class TimeListSuccessHandler(
  private val viewModel: DeliveryViewModel
) : (String, TimeListResponse) -> Unit {

  override fun invoke(s: String, data: TimeListResponse) {
    viewModel.timeList.postValue(Event2(data))
  }
}
