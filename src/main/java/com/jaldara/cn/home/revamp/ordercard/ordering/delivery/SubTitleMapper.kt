/*
 * Builds the quantity subtitle from the product summary: a total above one, such as 3, fills the
 * formatted string, while 0, 1 or a null total gives an empty string.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import app.core.MainApplication
import com.jaldara.cn.home.R

class SubTitleMapper: Function<Pair<String, Int?>, String> {
    override fun apply(pair: Pair<String, Int?>?): String? {
        val count = pair?.second ?: 0
        return if (count > 1) {
            MainApplication.instance.getString(R.string.home_pending_order_delivery_product_sub_title_quality, count)
        } else {
            ""
        }
    }
}
