/*
 * Passes a chosen menu product to the activity's customization screen as its id, name, special
 * flag, activity id and tags.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct

internal class ProductSelectListener(private val activity: DeliverySearchActivity) : Function1<DeliveryMenuProduct, Unit> {

    override fun invoke(product: DeliveryMenuProduct) {
        activity.openProductCustomization(
            product.id,
            product.name,
            product.isSpecial(),
            product.activityId,
            product.bffTags
        )
    }
}
