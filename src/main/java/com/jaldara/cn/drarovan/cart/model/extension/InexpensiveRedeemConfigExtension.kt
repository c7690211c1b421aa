/*
 * Copies an inexpensive-redeem configuration into a ProductListConfig field by field, in
 * constructor order, so the two types' field lists must stay aligned.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemConfig
import com.jaldara.cn.drarovan.confirm.entry.response.ProductListConfig

fun InexpensiveRedeemConfig.convertToProductListConfig(): ProductListConfig {
    return ProductListConfig(title, completedTitle, subTitle, icon, addButtonTitle, editButtonTitle, emptyTitle, emptyImage, isPromotionFunctionOn,
            isPromotionPopupOn, abKey, abGroup)
}
