/*
 * Single payment status constant, whose code string equals its name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class PaymentStatus(val code: String) {
    PAYMENT_SUCCEED("PAYMENT_SUCCEED");
}
