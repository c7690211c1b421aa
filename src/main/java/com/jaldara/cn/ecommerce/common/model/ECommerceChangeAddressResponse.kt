/*
 * Gson-mapped address-change reply holding the updated order detail and a box notice, each
 * nullable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceChangeAddressResponse(
        //变更后的订单详情
        @SerializedName("orderDetailData") val orderDetailData: ECommerceOrder? = null,
        //spill提示
        @SerializedName("boxInfo") val boxInfo: AddressBoxInfo? = null
)
