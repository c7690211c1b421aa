package home.ordercard.model

/**
 * PRE_ORDER selects text size 14 in PendingOrderViewModel; the others get 16.
 */
enum class OrderStatus2 {
    PRE_ORDER,          //预下单
    UNPAID_ORDER,       //未支付
    PAID_ORDER          //已支付
}
