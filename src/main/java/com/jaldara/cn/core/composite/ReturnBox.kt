/*
 * Immutable value that holds three strings: category, action and label.
 */
package com.jaldara.cn.core.composite

data class ReturnBox(
        val category: String,
        val action: String,
        val label: String
)
