package app.util3

/**
 *
 * 支付渠道码映射
 *
 */
object PayChannelMapper {
    /**
     * 由支付渠道码获取对应的支付渠道
     */
    fun channelCodeOf(channel: String?): Int {
        // Maps string channel codes to PayChannel2 codes. Null and unknown strings fall back to
        // the SVC code 4, the same as "20005".
        return when (channel) {
            "20001" -> PayChannel2.WECHAT_PAY.code
            "20002" -> PayChannel2.ALIPAY.code
            "20003" -> PayChannel2.UNION_PAY.code
            "20005" -> PayChannel2.SVC.code
            else -> PayChannel2.SVC.code
        }
    }


}
