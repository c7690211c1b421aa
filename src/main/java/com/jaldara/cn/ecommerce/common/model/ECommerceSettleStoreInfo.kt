package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * 返回的门店信息
 */
data class ECommerceSettleStoreInfo(
    @SerializedName("storeName")
    val storeName: String?, // 门店名称
    @SerializedName("receivedAddress")
    val receivedAddress: String?,
    @SerializedName("businessClose")
    val businessClose: String?,
    @SerializedName("statusInfo")
    val statusInfo: String?
)
