/*
 * Forwards a non-null star expiry URL response to the activity's handleStarExpiryResponse and
 * ignores a null response.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlResponse

internal class StarExpiryHandler(private val activity: ECommerceOrderDetailActivity):Function1<ECommerceQueryStarExpiryUrlResponse?, Unit> {
	override fun invoke(response: ECommerceQueryStarExpiryUrlResponse?) {
		response?.let {
			activity.handleStarExpiryResponse(it)
		}
	}
}
