/*
 * Describes an order by its product info, user and copywriting, and is Parcelable through kotlinx
 * parcelize so it can be passed between Android components.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyOrder(
    @SerializedName("product_info")
    val productInfo: ProductInfo?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("bff_copywriting")
    val bffCopywriting: DeliveryGroupOrderMyOrderCopyWriting?,
) : Parcelable {
    /**
     * Computed on each read and not parcelled; yields 0 whenever the chain gives null, such as a
     * missing productInfo.
     */
    val myOrdersNum: Int
        get() {
            return productInfo?.totalProductQty ?: 0
        }
}
