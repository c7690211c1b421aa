/*
 * Hands each order-detail response to SentryUtil.sendDeliveryOrderInCorrectPriceLog and returns
 * Unit, so it yields no value for a stream to carry on.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.core.util.SentryUtil

import retrofit2.Response

internal object OrderDetailSentryLogger : (Response<ResponseCommonData<DeliveryOrder>>) -> Unit {
    override operator fun invoke(it: Response<ResponseCommonData<DeliveryOrder>>) {
        SentryUtil.sendDeliveryOrderInCorrectPriceLog(it)
    }
}
