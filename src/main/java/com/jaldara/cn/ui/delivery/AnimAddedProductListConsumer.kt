/*
 * Takes each emitted Long as an index into items and pops that element's default image and type up
 * on the DeliveryActivity's order toolbar.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.extension.popUpWithDefaultImage
import io.reactivex.functions.Consumer

private class AnimAddedProductListConsumer<T>(private val items: List<*>,
                                              private val activity: DeliveryActivity,
                                              private val products: List<*>) : Consumer<Long> {
    override fun accept(t: Long) {
        // The element must be a DeliveryMenuProductModel, or the cast throws.
        with(items[t.toInt()] as DeliveryMenuProductModel) {
            activity.mBinding.orderToolBar.popUpWithDefaultImage(defaultImage, type)
        }
    }
}
