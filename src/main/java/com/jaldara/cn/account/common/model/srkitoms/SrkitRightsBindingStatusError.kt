/*
 * Pairs an optional order id with an optional binding status, both null by default.
 */
package com.jaldara.cn.account.common.model.srkitoms

data class SrkitRightsBindingStatusError(
    val orderId:String? = null,
    val bindStatus:String? = null
)
