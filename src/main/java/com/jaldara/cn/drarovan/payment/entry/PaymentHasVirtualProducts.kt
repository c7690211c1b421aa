/*
 * Gives the yes and no flag values 1 and 0, as PaymentExtend stores them.
 */
package com.jaldara.cn.drarovan.payment.entry

enum class PaymentHasVirtualProducts(val value: Int) {
  YES(1),
  NO(0),
}
