/*
 * Works only on vouchers whose isUsed() is true. It returns them with one voucher optionally added
 * or removed, or converts them to VoucherInfo entries.
 */
package app.delivery.voucher

import com.jaldara.cn.drarovan.confirm.entry.response.Voucher
import com.jaldara.cn.drarovan.model.VoucherInfo

/**
 * 抵扣券相关逻辑
 */
internal object VoucherFilter {

    private fun getUsedVouchers(vouchers: List<Voucher>?): List<Voucher> {
        return vouchers?.filter { coupon -> coupon.isUsed() } ?: emptyList()
    }

    fun toggleVoucher(
        vouchers: List<Voucher>?,
        toggled: Voucher? = null,
        selected: Boolean = true
    ): List<Voucher> {
        val usedVouchers = getUsedVouchers(vouchers)
        // A missing toggled voucher, or one without a code, leaves the used list as it is.
        if (toggled == null || toggled.code == null) {
            return usedVouchers
        }
        return usedVouchers.toMutableList().apply {
            if (selected) {
                add(toggled)
            } else {
                // Drops only the first equal element. The add branch does not check for
                // duplicates.
                remove(toggled)
            }
        }
    }

    fun toVoucherInfos(vouchers: List<Voucher>?): List<VoucherInfo> {
        // Skips any voucher without a code or a balance.
        return getUsedVouchers(vouchers).mapNotNullTo(arrayListOf()) {
            if (it.code != null && it.balance != null) {
                VoucherInfo(it.code, it.balance)
            } else {
                null
            }
        }
    }

}
