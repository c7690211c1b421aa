/*
 * Describes one discount or fee line of an order and formats its value, stored in hundredths, as
 * money text.
 */
package com.jaldara.cn.drarovan.group.entry

import com.google.gson.annotations.SerializedName

import app.util2.toFloatOrZero

import java.text.DecimalFormat

data class OrderDiscountInfo(
    @SerializedName("title") val title: String?,  // 打折信息title
    @SerializedName("value") val value: Float?,  // 打折信息value
    @SerializedName("type") val type: String?,  // 打折信息type
) {
    /**
     * The 0.## pattern drops trailing zeros, so value 1250 gives "-¥12.5" and 1200 gives "-¥12".
     */
    fun getDiscountValue(): String {
        return "-¥" + DecimalFormat("0.##").format(value.toFloatOrZero() / 100f)
    }

    fun getFeeValue(): String {
        return "¥" + DecimalFormat("0.##").format(value.toFloatOrZero() / 100f)
    }
}
