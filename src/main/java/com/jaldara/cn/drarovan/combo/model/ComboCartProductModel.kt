/*
 * Abstract base for a product line in a combo cart. Subclasses supply the display fields and the
 * mutable price, quantity, group index and customization. Each instance also gets its own random
 * UUID string as an in-cart id, so two entries for the same product id stay distinct.
 */
package com.jaldara.cn.drarovan.combo.model

import java.util.UUID

abstract class ComboCartProductModel {

    abstract val id: String
    abstract val name: String?
    abstract val imageUrl: String?
    abstract val priceString: String?
    abstract val editable: Boolean

    abstract var price: Int
    abstract var customization: String?
    abstract var groupIndex: Int
    abstract var customJson: String?
    abstract var qty: Int
    abstract val isOptional: Boolean?
    abstract val isFreeGift: Boolean?

    val productInCartId = UUID.randomUUID().toString()

    companion object {
        const val INVALID_INDEX = -10
    }
}
