/*
 * Voucher list model that uses the voucher title and returns the first loaded voucher whose code
 * matches, or null.
 */
package app.drarovan.coupon.viewmodel

import androidx.lifecycle.LiveData
import app.util2.map2
import com.jaldara.cn.drarovan.confirm.entry.response.Voucher

open class VoucherViewModel : ListViewModel<Voucher>() {
    override val title: LiveData<String> = items.map2(VoucherTitleMapper)

    open fun findVoucherByCode(code: String?): Voucher? {
        return items.value?.firstOrNull { it.code == code }
    }
}
