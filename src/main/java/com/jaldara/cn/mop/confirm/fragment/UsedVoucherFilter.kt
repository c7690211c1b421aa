/*
 * Predicate that keeps only vouchers whose isUsed check returns true.
 */
package com.jaldara.cn.mop.confirm.fragment

import com.jaldara.cn.drarovan.confirm.entry.response.Voucher

internal object UsedVoucherFilter : (Voucher) -> Boolean {
  override fun invoke(voucher: Voucher): Boolean {
    return voucher.isUsed()
  }
}
