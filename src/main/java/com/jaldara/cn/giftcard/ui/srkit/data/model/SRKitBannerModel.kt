package com.jaldara.cn.giftcard.ui.srkit.data.model

/**
 * @Description: "banner": [
 *     {
 *       "image": "string",
 *       "deeplink": "string"
 *     }
 *   ],
 */
data class SRKitBannerModel(
    val image: String?,
    val deeplink: String?,
    val saBase: Map<String, Any>?
)
