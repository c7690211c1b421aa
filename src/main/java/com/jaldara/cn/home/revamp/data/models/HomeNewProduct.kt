/*
 * Wraps new-product shelf data together with an expiredTime string and a saBase map, and releases
 * the data only when there is something to show.
 */
package com.jaldara.cn.home.revamp.data.models

import app.util2.isNotBlank

data class HomeNewProduct(
    val data: HomeNewProductData?,
    val expiredTime: String?,
    val saBase: Map<String, Any>?
) {
    /**
     * Returns data if it has at least one product. Otherwise it returns data if the title text,
     * title icon or subtitle text passes isNotBlank, and null if none does.
     */
    fun getValidData(): HomeNewProductData? {
        return data?.takeIf { productData ->
            when {
                !productData.products.isNullOrEmpty() -> true
                productData.shelfTitle?.getDisplayText().isNotBlank() ||
                    productData.shelfTitle?.icon.isNotBlank() ||
                    productData.shelfSubTitle?.getDisplayText().isNotBlank() -> true
                else -> false
            }
        }
    }
}
