/*
 * Collects strings from a flow and replaces the activity's common property with the one found for
 * each screen name.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import kotlinx.coroutines.flow.FlowCollector

internal class SearchKeywordCollector(private val activity: DeliverySearchActivity) : FlowCollector<String> {

  override suspend fun emit(value: String) {
    // A null result keeps the previous property.
    activity.getCommonPropertyByScreenName(value)?.let {
      activity.commonProperty = it
    }
  }

}
