/*
 * Pops up the toolbar with the product image URL, or, when the URL is empty, with a beverage or
 * food placeholder drawable chosen by isProductBeverage on the product type.
 */
@file:JvmName("OrderToolBarKt")

package com.jaldara.cn.core.extension

import android.text.TextUtils

import com.jaldara.cn.R
import com.jaldara.cn.common.util.isProductBeverage
import com.jaldara.cn.core.custom.delivery.OrderToolBar

fun OrderToolBar.popUpWithDefaultImage(url: String, productType: Int = 6) {
    if (TextUtils.isEmpty(url))
        popUp(if (productType.isProductBeverage()) R.drawable.illus_delivery_beverage_thumb_placeholder
        else R.drawable.illus_delivery_food_thumb_placeholder)
    else
        popUp(url)
}
