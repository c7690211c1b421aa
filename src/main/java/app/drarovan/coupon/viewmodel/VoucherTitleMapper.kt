/*
 * Builds the voucher screen title from the voucher count, capped the same way as the coupon title:
 * 50 vouchers show 50, and 51 or more show 50+.
 */
package app.drarovan.coupon.viewmodel

import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher

object VoucherTitleMapper : Function1<List<Voucher>?, String> {
    override fun invoke(p1: List<Voucher>?): String {
        val count = p1?.size.intOrZero()
        val countText = if (count <= 50) count.toString() else "50+"
        return R.string.drarovan_voucher_fragment_title.getLocalizedStringWithArgs(countText)
    }
}
