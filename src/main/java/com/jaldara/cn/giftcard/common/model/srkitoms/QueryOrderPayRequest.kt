/*
 * Order-pay query request whose single field Gson always serializes under the JSON key
 * "omsOrderNo".
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

import com.google.gson.annotations.SerializedName

data class QueryOrderPayRequest (
	@SerializedName("omsOrderNo")
	val omsOrderNo : String
)
