/*
 * Holds an extra's id and quantity as plain data.
 */
package com.jaldara.cn.common.model.delivery

data class AddExtra(
    val id: String,
    val qty: Int
)
