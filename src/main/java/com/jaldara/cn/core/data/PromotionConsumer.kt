/*
 * Reports the first promotion activity to the callback. It passes null on HTTP failure, a missing
 * body, missing data, or a null or empty activity list.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.DeliveryPromotionResponse
import com.jaldara.cn.common.model.delivery.ResponseCommonData

import io.reactivex.functions.Consumer

import retrofit2.Response

class PromotionConsumer<T>(private val callback:((T?)->Unit)):Consumer<Response<ResponseCommonData<DeliveryPromotionResponse>>>{


    override fun accept(res: Response<ResponseCommonData<DeliveryPromotionResponse>>) {
        if (!res.isSuccessful) {
            callback.invoke(null)
        }else{
            val list = res.body()?.data?.activityList
            if (null != list) {

                // firstOrNull yields null for an empty list; the cast to T goes unchecked because
                // of erasure.
                callback.invoke(list.firstOrNull() as T?)

            } else {
                callback.invoke(null)
            }
        }
    }
}
