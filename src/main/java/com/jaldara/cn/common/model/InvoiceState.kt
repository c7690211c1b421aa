package com.jaldara.cn.common.model

/**
 * FAIL_CAN_CANCEL and FAIL differ only in whether cancelling is still allowed.
 */
enum class InvoiceState {
    WAIT, // 待开票
    PENDING, //流转中
    DONE, //已开票
    FAIL_CAN_CANCEL, //开票失败可取消
    FAIL, //开票失败
    CANCEL, //订单已取消
    RED_RUSH, // 已红冲
    NOT_CAN_DONE //不可开票
}
