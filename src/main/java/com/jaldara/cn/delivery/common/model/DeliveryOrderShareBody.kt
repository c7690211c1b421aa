/*
 * Share data mapped from snake_case JSON keys by Gson; env has no annotation, so it binds to a key
 * named env.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryOrderShareBody(
        @SerializedName("share_url")
        var shareUrl: String?,
        @SerializedName("share_code")
        var shareCode: String?,
        @SerializedName("share_info")
        var shareInfo: ShareInfo?,
        var env: String?
)
{
    /**
     * Leaves env out of the text.
     */
    override fun toString(): String {
        return "shareUrl:$shareUrl,shareCode:$shareCode,shareInfo:$shareInfo"
    }
}
