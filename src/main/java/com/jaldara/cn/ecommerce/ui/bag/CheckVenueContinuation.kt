/*
 * Checks a single venue id through the view model's data manager and hands back the response
 * without inspecting it.
 */
package com.jaldara.cn.ecommerce.ui.bag

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.common.model.CheckVenueBody
import com.jaldara.cn.ecommerce.common.model.CheckVenueItemBody
import com.jaldara.cn.ecommerce.common.model.CheckVenueRes

suspend fun checkVenueResult(model: ECommercePickupBagViewModel, id: String): ResponseCommonData<CheckVenueRes> {
    // The id is sent as the only item of a one-element list, always with the fixed channel string
    // shown below, so each call checks exactly one id.
    return ECommercePickupBagViewModel.dataManagerOf(model).checkVenue(
            CheckVenueBody(
                    listOf(
                            CheckVenueItemBody(
                                    id = id,
                                    channel = "EC_APP_MOP"
                            )
                    )
            )
    )
}
