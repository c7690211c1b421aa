/*
 * Reduces a four-argument failure callback to the optional error listener, discarding the message,
 * code and any partial response data.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupApplyResponse

internal class PromotionRecommendErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable, String, Int, PickupApplyResponse?) -> Unit {
    override fun invoke(error: Throwable, message: String, code: Int, data: PickupApplyResponse?) {
        onError?.invoke(error)
    }
}
