/*
 * Pairs each kind of order discount line with its type string.
 */
package com.jaldara.cn.drarovan.group.entry

enum class OrderDiscountInfoType(val type: String = "fee") {
    DISCOUNT("discount"),      // 打折
    FEE("fee"),        // 增费
}
