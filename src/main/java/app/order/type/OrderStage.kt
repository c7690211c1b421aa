/*
 * The three order stages that the stage helpers pick from status and pre-order flags.
 */
package app.order.type

/**
 * 订单阶段，根据订单状态和预订单标识来判断
 */
internal enum class OrderStage {
    PRE_ORDER,
    UNPAID_ORDER,
    PAID_ORDER,
}
