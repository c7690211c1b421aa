/*
 * Gives a name to one payment result code string, its only constant.
 */
package com.jaldara.cn.ecommerce.common.model

enum class PayOrderResult(val code: String) {
    MFA_HIGH_RISK("6002")
}
