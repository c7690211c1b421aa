package com.jaldara.cn.ecommerce.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * E-Commerce Order List Tabs data model
 */

@Parcelize
data class ECommerceOrderListTabs(
    @SerializedName("tabTitle")
    val tabTitle: String?,
    @SerializedName("status")
    val status: List<String>,
    @SerializedName("existReturn")
    val existReturn: String?,
) : Parcelable
