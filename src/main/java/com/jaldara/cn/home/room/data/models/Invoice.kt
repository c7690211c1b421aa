package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发票信息
 */
@Parcelize
data class Invoice(val state: Int?,
                   val stateName: String?,
                   val invoiceApplyNo: String?) : Parcelable
