/*
 * Parcelable voucher whose status is a string, unlike the integer status in VoucherSeat.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Voucher(val voucherCode: String?, val status: String?) : Parcelable
