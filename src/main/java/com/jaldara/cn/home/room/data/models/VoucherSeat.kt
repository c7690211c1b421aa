/*
 * Parcelable voucher seat whose integer status holds a VoucherStatus code.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherSeat(
        val voucherLabel: Int? = null,
        val voucherCode: String?,
        val status: Int?,
        val unitPrice: Double? = null
) : Parcelable {

    /**
     * True only for codes 2 and 3; null or any other code gives false.
     */
    fun isUnapplied() = status == VoucherStatus.ACTIVATED.status || status == VoucherStatus.LOCKED.status

}
