/*
 * Callback for an unavailable coupon that marks the menu as failed and emits a true coupon state
 * event.
 */
package com.jaldara.cn.delivery.ui.redeem

import app.common.livedata.Event2
import com.jaldara.cn.baselib.network.data.Resource

class ShowErrorAction(
        private val model: DeliverySingleProductPoolViewModel
): () -> Unit {

	override fun invoke() {
		model.categoryResource.value = Resource.error(null, null)
		model.couponStateEvent.value = Event2(true)
	}

}
