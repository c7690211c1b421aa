package com.jaldara.cn.home.room.data.models

/**
 * 开票状态
 */
enum class InvoiceState(val status: Int?) { UN_INVOICE(1), PENDING_INVOICE(2), INVOICED(3) }
