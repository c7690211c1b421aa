/*
 * Passed as a function value to read each product's quantity, which may be null.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import com.jaldara.cn.delivery.common.model.Product

class ProductQtyMapper : (Product) -> Int? {
    override fun invoke(product: Product): Int? {
        return product?.qty
    }
}
