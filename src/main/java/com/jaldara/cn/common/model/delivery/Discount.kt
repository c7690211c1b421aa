/*
 * Pairs a string key with an integer value for one discount entry.
 */
package com.jaldara.cn.common.model.delivery

data class Discount(
        val key: String,
        val value: Int
)
