/*
 * Holds one PickupPendingOrderModel in orderModel and derives display values for a pending pickup
 * order from it. Most properties map orderModel, so they recompute whenever a new model is set.
 * The two lazy ones read orderModel.value once on first access, so it must be set before they are
 * read, and later models do not change them.
 */
package com.jaldara.cn.account.order.viewmodel.pending.pickup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.order.pending.viewmodel.StringTransformViewModel
import app.order.type.OrderStage
import app.order.type.stageOf
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import com.jaldara.cn.account.order.entry.OrderProduct
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel

class PickupPendingOrderViewModel : StringTransformViewModel() {

    val orderModel: MutableLiveData<PickupPendingOrderModel> = MutableLiveData()

    val hasBackgroundUrl = orderModel.map {
        !it?.goodCoffee?.backgroundUrl.isNullOrBlank()
    }

    val orderPayRestTime = lazy {
        orderModel.value?.payRestTime.toLongOrZero()
    }

    val homeCardStatus = orderModel.map {
        it?.homeCardStatus
    }

    val homeCardTitle = orderModel.map {
        it?.homeCardTitle
    }

    val orderId = lazy {
        orderModel.value?.id
    }

    val orderType = OrderType.MOP

    val enableShareCode = orderModel.map {
        it?.enableShareCode.toBooleanOrFalse()
    }

    val shareCodeContent = orderModel.map {
        it.cardControl?.shareCodeItem?.content.orEmpty()
    }

    val shareCodeTitle = orderModel.map {
        it.cardControl?.shareCodeItem?.shareCodeTitle.orEmpty()
    }

    val isPaidOrder = orderModel.map {
        it.stageOf() == OrderStage.PAID_ORDER
    }

    /**
     * Always the negation of isPaidOrder, for bindings that need the opposite flag.
     */
    val isNotPaidOrder = orderModel.map {
        it.stageOf() != OrderStage.PAID_ORDER
    }

    /**
     * Each product becomes an OrderProduct with its default image, or an empty string, and a count
     * of 1; a model whose products are null yields null.
     */
    val orderProducts = orderModel.map {
        it.products?.map {
            OrderProduct(it.defaultImage.orEmpty(), 1)
        }
    }
}
