/*
 * Groups checked item numbers, a user level and checked combo serial ids, each mutable and
 * nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceCartDetailBody (
    var checkedItemNo:List<String>? = null,
    var userLevel:String? = null,
    var checkComboSerialId: List<String>? = null
)
