/*
 * Stock entry of sku and amount; default is false unless passed explicitly.
 */
package com.jaldara.cn.common.model

data class ReloadStock (
        val sku: String,
        val amount: Int,
        val default: Boolean = false
)
