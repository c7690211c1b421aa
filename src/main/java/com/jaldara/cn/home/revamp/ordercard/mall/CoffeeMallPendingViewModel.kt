/*
 * Derives the order card's display values. Each field maps pendingOrder and recomputes whenever it
 * is set.
 */
package com.jaldara.cn.home.revamp.ordercard.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel
import app.util2.intOrZero

class CoffeeMallPendingViewModel: ViewModel() {
    val pendingOrder = MutableLiveData<ECommercePendingOrderModel>()

    // Name of the first product paired with the summed quantity of all products
    val productSummary = pendingOrder.map {
        // With quantities 2 and 3 the sum is 5. A single product returns its quantity as is, and
        // no products give null.
        it.products?.firstOrNull()?.name to it.products?.asSequence()?.map { product ->
            product.qty
        }?.reduceOrNull { acc, i ->
            acc.intOrZero() + i.intOrZero()
        }
    }

    /**
     * When both parts are missing, the text is a single space.
     */
    val pickupTimeText = pendingOrder.map {
        "${it?.prefixLatestPickupTime.orEmpty()} ${it?.latestPickupTimeDesc.orEmpty()}"
    }

    val hasPickupTimeDesc = pendingOrder.map {
        !it?.latestPickupTimeDesc.isNullOrBlank()
    }

    val hasMiniProgramPath = pendingOrder.map {
        !it?.shareInfo?.miniProgramPath.isNullOrBlank()
    }
}
