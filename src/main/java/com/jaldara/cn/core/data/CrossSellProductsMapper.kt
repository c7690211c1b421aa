package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.UpCrossSell
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel

/**
 * Returns the products of an optional UpCrossSell, or an empty list when the value or its products
 * are null.
 */
internal object CrossSellProductsMapper : (UpCrossSell?) -> List<DeliveryFeaturedGroupModel> {
    override operator fun invoke(it: UpCrossSell?): List<DeliveryFeaturedGroupModel> {
        return it?.products ?: emptyList()
    }
}
