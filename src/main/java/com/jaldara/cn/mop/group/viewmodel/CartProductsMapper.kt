package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupProductInCart
import androidx.arch.core.util.Function

// Maps a group cart to the products of the user's own order, or an empty list.
class CartProductsMapper<in I, out O> : Function<PickupGroupCart?, List<PickupProductInCart>> {
    /**
     * A null cart, or a null link anywhere down to the products, gives an empty list rather than
     * null.
     */
    override fun apply(cart: PickupGroupCart?): List<PickupProductInCart> {
        return cart?.cartInfo?.myOrder?.productInfo?.products
            ?: emptyList()
    }
}
