/*
 * Wraps one discount-calculation request: when invoked, it sends the prepared OkHttp request body
 * through the view model's data manager and suspends until the response returns.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.CalculateDiscountResponse
import okhttp3.RequestBody

class CalculateDiscountCoroutine(
    private val viewModel: DeliveryComboViewModel,
    private val requestBody: RequestBody
) {
    suspend operator fun invoke(): ResponseCommonData<CalculateDiscountResponse> {
        return viewModel.dataManager.calculateDiscount(requestBody)
    }
}
