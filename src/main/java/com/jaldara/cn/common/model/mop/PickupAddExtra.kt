/*
 * Extra item with an id, an extra_sku and an integer qty.
 */
package com.jaldara.cn.common.model.mop

data class PickupAddExtra(
        val id: String,
        val extra_sku: String,
        val qty: Int
) {
        /**
         * Quotes both string fields, while qty is printed bare.
         */
        override fun toString(): String {
                return "PickupAddExtra(id='$id', extra_sku='$extra_sku', qty=$qty)"
        }
}
