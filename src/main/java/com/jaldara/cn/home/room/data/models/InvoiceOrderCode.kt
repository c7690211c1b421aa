package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 开票需要订单信息
 */
@Parcelize
data class InvoiceOrderCode(val orderCode: String?,
                            val channel: String?) : Parcelable
