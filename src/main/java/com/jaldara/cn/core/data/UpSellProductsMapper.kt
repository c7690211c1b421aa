/*
 * Returns the products of an up/cross-sell result, or an empty list when the result or its
 * products are null.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.UpCrossSell
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel

object UpSellProductsMapper : (UpCrossSell?) -> List<DeliveryFeaturedGroupModel> {
    override fun invoke(it: UpCrossSell?): List<DeliveryFeaturedGroupModel> {
        return it?.products ?: emptyList()
    }
}
