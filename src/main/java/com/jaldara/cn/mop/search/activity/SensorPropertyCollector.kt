/*
 * Collects emitted values as strings and stores the common property found for each on the
 * activity, leaving it unchanged when none is found.
 */
package com.jaldara.cn.mop.search.activity

import kotlinx.coroutines.flow.FlowCollector

class SensorPropertyCollector(private val activity: PickupSearchActivity) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        PickupSearchActivity.getCommonPropertyOf(activity, it as String)?.let {
            activity.commonProperty = it
        }
    }
}
