package com.jaldara.cn.ui.welcome

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.data.DataException
import com.jaldara.cn.core.receiver.DeliveryDiffUtil
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil

/**
 * The home screen's answer to an order cancelled as out of stock ("edit order"): the order goes
 * into the delivery cart again; a failure shows the home screen's error, as the order history does.
 */
class DeliverOrderDiffCallback(private val consumer: DeliverOrderConsumer) : (DeliveryOrder) -> Unit {
    override fun invoke(order: DeliveryOrder) {
        val decorator = consumer.decorator
        DeliveryDiffUtil.reorder(decorator.mActivity, order, decorator.disposables, decorator.mDataManager, decorator) {
            if (it is DataException) {
                decorator.handleError(DeliveryCodeUtil.encode(it))
            } else {
                decorator.handleError("reorder-fail")
            }
        }
    }
}
