/*
 * Lists after-sale states, each with a code equal to its constant name.
 */
package com.jaldara.cn.ecommerce.common.model

enum class OrderAfterSaleStatus(val code: String) {
    NO_RETURN("NO_RETURN"),

    INPROGRESS("INPROGRESS"),

    COMPLETED("COMPLETED")
}
