/*
 * Voucher states whose JSON names and value strings both equal the constant names.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import com.google.gson.annotations.SerializedName

enum class VoucherStatus(val value: String) {
    @SerializedName("FEASIBLE") FEASIBLE("FEASIBLE"),
    @SerializedName("CHOSEN")CHOSEN("CHOSEN"),
    @SerializedName("NOT_FEASIBLE")NOT_FEASIBLE("NOT_FEASIBLE")
}
