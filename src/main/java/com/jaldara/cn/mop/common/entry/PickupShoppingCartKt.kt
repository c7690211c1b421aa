/*
 * Formats an amount in hundredths as units with up to two decimals: 1250 gives "12.5".
 */
package com.jaldara.cn.mop.common.entry

import java.text.DecimalFormat

/**
 * 将入参的价格数据改为元
 */
fun getPriceString(price: Int): String {
    val c = price / 100F
    val df = DecimalFormat("0.##")
    return df.format(c)
}
