package com.jaldara.cn.delivery.group.activity

import androidx.activity.viewModels
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupConfirmOrderViewModel
import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * The group order's confirm screen (route /delivery_group_order_payment): the cart screen opens it
 * with the group order id, the delivery address and the reviewed order.
 */
class DeliveryGroupConfirmOrderActivity : Hilt_DeliveryGroupConfirmOrderActivity() {

    override val viewModel: DeliveryGroupConfirmOrderViewModel by viewModels()

    val groupOrderId: String by lazy { intent.getStringExtra("groupOrderId").orEmpty() }

    /**
     * The first section set up: the cart's extras go into the view model (which exists only once
     * the activity is created) before the shared lists read the reviewed order.
     */
    override fun initTopSection() {
        viewModel.setDeliveryAddress(intent.getParcelableExtra<CustomerAddress>("address"), groupOrderId)
        intent.getParcelableExtra<DeliveryReviewedOrder>("reviewedOrder")?.let {
            viewModel.reviewedOrder.value = it
            // The pay amount and the payment section's amount text follow the reviewed total.
            viewModel.selectedTimeSlot.value = it.total
            viewModel.timeSlotText.value = PriceFormatter.formatYuanInteger(it.total)
        }
    }

    override fun initMiddleSection() {}

    override fun initExtraSection() {}
}
