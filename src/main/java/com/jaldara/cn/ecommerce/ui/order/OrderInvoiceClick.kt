/*
 * Routes the order's invoice button to one of two invoice screens based on its dropdown info.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

internal class OrderInvoiceClick(private val order: ECommerceOrder?, private val activity: ECommerceOrderDetailActivity):Function0<Unit> {
	override fun invoke() {
		val list = listOf(InvoiceOrderInfo(order?.orderCode ?: "", order?.invoice?.invoiceChannel?:"27", null, null))
		// A value of 1 applies with the one-entry list, and 2 shows the detail by apply number.
		// Any other value, or a null order, does nothing.
		when(order?.dropdownBoxInfo?.jumpWitchPage) {
			1 -> activity.gotoInvoiceApply(activity, list)
			2 -> activity.gotoInvoiceDetail(activity, order?.invoice?.invoiceApplyNo ?: "")
		}
	}
}
