/*
 * Abstract base for a cart line; subclasses supply the product data, and its var members can
 * change after creation.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.model

import java.util.UUID

abstract class MultipleProductPoolCartModel {
    abstract val id: String
    abstract val type: Int
    abstract val name: String?
    abstract val imageUrl: String?
    abstract var price: Int
    abstract val priceString: String
    abstract var qty: Int
    abstract var skuList: List<String>?

    abstract var customization: String?
    abstract var customJson: String?

    abstract var groupIndex: Int
    abstract val editable: Boolean
    /**
     * Set once per instance from a random UUID, so two lines for the same product still get
     * distinct ids.
     */
    val productInCartId = UUID.randomUUID().toString()
}
