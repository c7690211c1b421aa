/*
 * Lists the approval and completion states of a refund request; each code string repeats its
 * constant's name exactly, spelling included.
 */
package com.jaldara.cn.ecommerce.common.model

enum class RefundStatusEnum(val code: String) {

    WAIT_APPROVE("WAIT_APPROVE"), // 等待审核
    CLOSED("CLOSED"), // 关闭
    REFUSED("REFUSED"), // 审核失败
    WAIT_COMPLETE("WAIT_COMPLETE"), // 等待完成
    WAIT_CUSTOMER_CONFIRM("WAIT_CUSTOMER_CONFIRM"), // 待订货人确认
    CLOSED_CUTOMER_REJECT("CLOSED_CUTOMER_REJECT"), // 订货人拒绝该退货申请
    COMPLETED("COMPLETED") // 退款完成
}
