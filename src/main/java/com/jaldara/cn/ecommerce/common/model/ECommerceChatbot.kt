package com.jaldara.cn.ecommerce.common.model

/** Answer of customerService/tokens/getUrl: the online-chat page to open. */
data class ECommerceChatbot(
    val url: String? = null
)
