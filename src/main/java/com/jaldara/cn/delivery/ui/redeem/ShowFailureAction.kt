/*
 * Network-error callback that emits a false coupon state event and marks the fetched menu as
 * failed.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.common.livedata.Event2
import com.jaldara.cn.baselib.network.data.Resource

class ShowFailureAction(
        private val model: DeliverySingleProductPoolViewModel
): (String) -> Unit {

	override fun invoke(message: String) {
		model.couponStateEvent.value = Event2(false)
		model.categoryResource.value = Resource.error(null, null)
	}

}
