/*
 * Shows a product image in the order toolbar, falling back to a beverage or food placeholder
 * drawable when the URL is empty.
 */
package com.jaldara.cn.mop.core.extension

import android.text.TextUtils

import com.jaldara.cn.R
import com.jaldara.cn.common.util.isProductBeverage
import com.jaldara.cn.mop.core.custom.OrderToolBar

fun OrderToolBar.popUpWithDefaultImage(url: String, type: Int = 6) {
    if (TextUtils.isEmpty(url)) {
        popUp(
            if (isProductBeverage(type)) R.drawable.illus_delivery_beverage_thumb_placeholder else R.drawable.illus_delivery_food_thumb_placeholder
        )
    } else {
        popUp(url)
    }
}
