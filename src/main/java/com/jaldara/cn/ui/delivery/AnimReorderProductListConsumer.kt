/*
 * Takes each emitted Long as an index into items, treats that element as a ProductInOrder and pops
 * its default image up on the DeliveryActivity's order toolbar.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import io.reactivex.functions.Consumer

private class AnimReorderProductListConsumer<T>(private val items: List<*>,
                                                private val activity: DeliveryActivity,
                                                private val products: List<*>,
                                                private val callback: () -> Unit) : Consumer<Long> {
    override fun accept(t: Long) {
        // An index outside items throws IndexOutOfBoundsException.
        with(items[t.toInt()] as ProductInOrder) {
            activity.mBinding.orderToolBar.popUpWithDefaultImage(defaultImage)
        }
    }
}
