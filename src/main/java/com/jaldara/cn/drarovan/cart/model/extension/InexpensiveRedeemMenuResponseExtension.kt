/*
 * Turns an inexpensive-redeem menu response into a CartPopup by converting its popup products,
 * activity products and list config. Each null source stays null rather than becoming an empty
 * value.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

fun InexpensiveRedeemMenuResponse.convertToCartPopup() =
        CartPopup(type, addQtyLimit, popupProducts?.map { it.convertToPopupProduct() }, activityProductList?.map {
            it.convertToActivityProduct()
        }, productListConfig?.convertToProductListConfig(), promotion)
