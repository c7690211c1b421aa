package app.util3

/**
 * Payment channels, each carrying a fixed integer code.
 */
enum class PayChannel2(val code: Int) {
    SVC(4),
    WECHAT_PAY(2),
    ALIPAY(1),
    UNION_PAY(9),
    ZERO_PAY(7);

    companion object
}
