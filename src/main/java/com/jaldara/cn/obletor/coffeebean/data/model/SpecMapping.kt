/*
 * Pairs a code with a name and a category, all nullable.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class SpecMapping(
        val code: String?,
        val name: String?,
        val category: String?
)
