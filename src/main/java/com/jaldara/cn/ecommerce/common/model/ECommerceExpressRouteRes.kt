package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * express route res
 *
 */
@Parcelize
data class ECommerceExpressRouteRes(
    @SerializedName("expressNo")
    val expressNo : String? = null,
    @SerializedName("routes")
    val routes : List<ECommerceExpressRoute>? = null
) : Parcelable
