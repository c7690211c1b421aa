/*
 * Hands every reviewed-order response, successful or not, to
 * SentryUtil.sendReviewedOrderInCorrectPriceLog and does nothing else with it.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.delivery.ReviewedOrder
import com.jaldara.cn.core.util.SentryUtil

import retrofit2.Response

object ReviewOrderCallback : (Response<ResponseCommonData<ReviewedOrder>>) -> Unit {
    override fun invoke(it: Response<ResponseCommonData<ReviewedOrder>>) {
        SentryUtil.sendReviewedOrderInCorrectPriceLog(it)
    }
}
