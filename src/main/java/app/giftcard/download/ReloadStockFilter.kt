package app.giftcard.download

import com.jaldara.cn.giftcard.common.model.ReloadStock

object ReloadStockFilter {

    // Keeps only the stocks that would not push the balance above 100000
    fun filterByAmountLimit(cardBalance: Int, stocks: List<ReloadStock>): List<ReloadStock> {
        val filtered = mutableListOf<ReloadStock>()
        for (stock in stocks) {
            // The sum is a Double. With balance 99000, a stock amount of 1000 is kept and 1001 is
            // dropped.
            if (cardBalance + stock.amount.toDouble() <= 100000.0) {
                filtered.add(stock)
            }
        }
        return filtered
    }

    /**
     * Zero and negatives become 0.
     */
    fun clampToNonNegative(value: Int): Int = if (value <= 0) 0 else value
}
