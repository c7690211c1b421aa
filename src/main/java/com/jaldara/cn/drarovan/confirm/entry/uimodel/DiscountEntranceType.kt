/*
 * Gives each discount entrance kind its own drawable icon, chosen by the type a row is mapped to.
 */
package com.jaldara.cn.drarovan.confirm.entry.uimodel

import com.jaldara.cn.drarovan.R

enum class DiscountEntranceType(val icon: Int) {
    Discount(R.drawable.drarovan_icon_promotion_offer),
    Reward(R.drawable.drarovan_icon_order_coupon),
    Star(R.drawable.drarovan_icon_star),
    Voucher(R.drawable.drarovan_icon_voucher)
}
