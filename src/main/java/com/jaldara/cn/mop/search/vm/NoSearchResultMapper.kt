/*
 * Reports a search as having no results only when both the product list and the recommended
 * product list are null or empty.
 */
package com.jaldara.cn.mop.search.vm

import androidx.arch.core.util.Function

import com.jaldara.cn.mop.search.entry.MenuSearchResultData

class NoSearchResultMapper : Function<MenuSearchResultData, Boolean> {
    override fun apply(input: MenuSearchResultData): Boolean {
        return input.bffProducts.isNullOrEmpty() && input.bffRecommendProducts.isNullOrEmpty()
    }
}
