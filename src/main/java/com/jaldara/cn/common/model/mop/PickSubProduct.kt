/*
 * Pairs a sku string with an integer price.
 */
package com.jaldara.cn.common.model.mop

data class PickSubProduct(
        val sku: String,
        val price: Int
) {
        /**
         * Wraps sku in single quotes, unlike the generated data-class toString.
         */
        override fun toString(): String {
                return "PickSubProduct(sku='$sku', price=$price)"
        }
}
