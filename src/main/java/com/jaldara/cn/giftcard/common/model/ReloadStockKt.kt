/*
 * Builds a ReloadStock from an amount alone, keeping the declared defaults for sku and default.
 */
package com.jaldara.cn.giftcard.common.model

fun convertToReloadStock(amount: Int): ReloadStock {
    return ReloadStock(amount = amount)
}
