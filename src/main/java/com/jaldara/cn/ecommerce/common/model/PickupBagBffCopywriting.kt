/*
 * Carries the pickup cart's business-status copy from the server, parsed by Gson: text, icon,
 * description, title and an isShowTip value that defaults to 0 when the constructor omits it.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PickupBagBffCopywriting(
        @SerializedName("cartBusinessText")
        val cartBusinessText: String? = null,
        @SerializedName("cartBusinessIcon")
        val cartBusinessIcon: String? = null,
        @SerializedName("cartBusinessDescribe")
        val cartBusinessDescribe: String? = null,
        @SerializedName("isShowTip")
        val isShowTip: Int? = 0,
        @SerializedName("cartBusinessTitle")
        val cartBusinessTitle: String? = null
)
