/*
 * Pairs a flag for whether something is left to pay with the amount still to pay, both read from
 * JSON and nullable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceHalfWindowInfo(
    @SerializedName("existsToPay")
    val existsToPay: Boolean?,
    @SerializedName("toPaidAmount")
    val toPaidAmount: Int?)
