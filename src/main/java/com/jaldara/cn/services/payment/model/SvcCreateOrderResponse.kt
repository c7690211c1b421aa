/*
 * Pairs a required resultCode and msg with optional meta and data objects.
 */
package com.jaldara.cn.services.payment.model

data class SvcCreateOrderResponse(
        val resultCode: Int,
        val msg: String,
        val meta: MetaV2?,
        val data: DataV2?
)
