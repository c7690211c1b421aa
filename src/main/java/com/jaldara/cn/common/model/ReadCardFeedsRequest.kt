/*
 * Request payload holding one required, non-null promotion id string.
 */
package com.jaldara.cn.common.model

data class ReadCardFeedsRequest (
        val promotionId: String
)
