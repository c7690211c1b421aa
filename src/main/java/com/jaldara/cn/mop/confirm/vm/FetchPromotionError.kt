/*
 * Error callback that ignores all four arguments and only runs onError.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/** Error callback when fetching add-cart promotion info. */
internal class FetchPromotionError(private val onError: () -> Unit): (Throwable, String, Int, InexpensiveRedeemMenuResponse?) -> Unit {
    /**
     * onError takes no arguments, so the throwable and the other values go no further.
     */
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: InexpensiveRedeemMenuResponse?) = onError()
}
