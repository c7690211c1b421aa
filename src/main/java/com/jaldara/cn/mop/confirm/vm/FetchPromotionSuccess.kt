/*
 * Success callback that hands only the fetched response on to onSuccess.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse

/** Success callback when fetching add-cart promotion info. */
internal class FetchPromotionSuccess(private val onSuccess: (InexpensiveRedeemMenuResponse) -> Unit): (String, InexpensiveRedeemMenuResponse) -> Unit {
    /**
     * The String first argument is dropped.
     */
    override fun invoke(p1: String, p2: InexpensiveRedeemMenuResponse) = onSuccess(p2)
}
