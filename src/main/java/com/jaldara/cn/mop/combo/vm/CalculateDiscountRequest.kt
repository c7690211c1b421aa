/*
 * Wraps the discount calculation as a suspend function object: each invocation passes the stored
 * OkHttp request body to the view model's data manager and returns its response.
 */
package com.jaldara.cn.mop.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import okhttp3.RequestBody

/**
 * Request calculate discount
 */
class CalculateDiscountRequest(
    private val model: PickupComboViewModel,
    private val requestBody: RequestBody
): suspend () -> ResponseCommonData<CalculateDiscountResponse> {

    override suspend fun invoke(): ResponseCommonData<CalculateDiscountResponse> {
        return model.dataManager.calculateDiscount(requestBody)
    }

}
