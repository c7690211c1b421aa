/*
 * Shows ECommerceReturnStarDetailFragment built from the order's returnStarDetailInfo, using the
 * class name string as its fragment tag.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class ReturnStarClick(private val res: ECommerceOrder, private val activity: ECommerceOrderDetailActivity) : Function0<Unit> {
	override fun invoke() {
		ECommerceReturnStarDetailFragment.newInstance(res.returnStarDetailInfo).show(activity.supportFragmentManager, "ECommerceReturnStarDetailFragment")
	}
}
