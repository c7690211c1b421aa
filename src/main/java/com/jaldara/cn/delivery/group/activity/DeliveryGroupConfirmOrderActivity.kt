package com.jaldara.cn.delivery.group.activity

import android.os.Bundle
import androidx.activity.viewModels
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

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.setDeliveryAddress(intent.getParcelableExtra<CustomerAddress>("address"), groupOrderId)
        intent.getParcelableExtra<DeliveryReviewedOrder>("reviewedOrder")?.let { viewModel.reviewedOrder.value = it }
        super.onCreate(savedInstanceState)
    }

    override fun initTopSection() {}

    override fun initMiddleSection() {}

    override fun initExtraSection() {}
}
