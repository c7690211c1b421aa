/*
 * Holds one discount entry's fields and derives its formatted amount and whether its tip should
 * show.
 */
package app.cache.adapter

import java.text.DecimalFormat

data class DiscountData(
    val type: Int?,
    val title: String?,
    val value: Int?,
    val normalFeeValueColor: String?,
    val decorateValue: Int?,
    val decorateText: String?,
    val tipType: Int?
) {
    fun formatValue(): String {
        val format = DecimalFormat("- \u00a50.##")
        // A null value counts as 0, and value is in hundredths, so 1250 prints as 12.5 after the
        // minus and currency sign.
        return format.format((value ?: 0) / 100.0f)
    }

    fun isTipShown(): Boolean {
        return FeeType.toKey(tipType)?.let {
            OrderSettings.hasOrderSetting(it)
        } ?: false
    }
}
