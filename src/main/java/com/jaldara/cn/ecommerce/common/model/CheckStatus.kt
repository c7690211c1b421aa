package com.jaldara.cn.ecommerce.common.model

/**
 * Codes run 1 to 4; compare by value, since ordinal starts at 0.
 */
enum class CheckStatus(val value: Int) {
    OFF_SHELF(1),   //下架状态
    SELL_OUT(2),   //售罄状态
    OUT_OF_STOCK(3),   //无货状态
    OVER_LIMIT(4)    //限购状态
}
