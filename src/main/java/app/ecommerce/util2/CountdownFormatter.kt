/*
 * Formats a millisecond duration as Chinese minutes-and-seconds countdown text, either as a
 * remaining-time label or as an order auto-close notice.
 */
package app.ecommerce.util2

object CountdownFormatter {
    fun formatRemainingTime(elapsedTime: Long): String {
        val minutes = elapsedTime / (60 * 1000)
        // Whole seconds left after removing full minutes: 125000 ms gives 2 minutes and 5 seconds,
        // shown as 05.
        val seconds = (elapsedTime - minutes * 1000 * 60) / 1000
        return if (seconds < 10) {
            "剩余${minutes}分钟0${seconds}秒"
        } else {
            "剩余${minutes}分钟${seconds}秒"
        }
    }

    fun formatCloseCountdown(elapsedTime: Long): String {
        val minutes = elapsedTime / (60 * 1000)
        val seconds = (elapsedTime - minutes * 1000 * 60) / 1000
        return if (seconds < 10) {
            "${minutes}分钟0${seconds}秒后订单将自动关闭"
        } else {
            "${minutes}分钟${seconds}秒后订单将自动关闭"
        }
    }
}
