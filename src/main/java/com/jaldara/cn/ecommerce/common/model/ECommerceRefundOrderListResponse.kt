/*
 * Gson-mapped response for a refund order list: per-item return validation results, the order
 * code, total amount and star count, an after-sales instruction title and link, star deduction
 * info, and the applications to submit. Every field is nullable, and amounts arrive as strings.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter except freight has a null default, so Kotlin callers may omit them but must
 * always pass freight explicitly.
 */
data class ECommerceRefundOrderListResponse(
        @SerializedName("returnValidationResults")
        val returnValidationResults: List<ECommerceRefundOrder>? = null,
        @SerializedName("orderCode")
        val orderCode: String? = null,
        @SerializedName("totalAmount")
        val totalAmount: String? = null,
        @SerializedName("totalStar")
        val totalStar: Int? = null,
        @SerializedName("afterInstructionsUrl")
        val afterInstructionsUrl: String? = null,
        @SerializedName("afterInstructionsTitle")
        val afterInstructionsTitle: String? = null,
        @SerializedName("buckleStarInfo")
        val buckleStarInfo: ECommerceRefundBuckleStarInfo? = null,
        @SerializedName("submitApplicationList")
        val submitApplicationList: List<ECommerceRefundSubmitApplicationList>? = null,
        @SerializedName("freight")
        val freight: String?
)
