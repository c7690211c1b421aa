/*
 * Launches a mini program with the order's group chat info, and does nothing if the order or that
 * info is null.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.ecommerce.util2.launchMiniProgram
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class GroupChatClick(private val order: ECommerceOrder?, private val activity: ECommerceOrderDetailActivity) : Function0<Unit>{
	override fun invoke() {
		order?.groupChatDetailInfo?.let {
			activity.launchMiniProgram(it)
		}
	}
}
