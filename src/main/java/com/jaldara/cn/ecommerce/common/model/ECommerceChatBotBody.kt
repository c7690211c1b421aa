package com.jaldara.cn.ecommerce.common.model

/** Body of customerService/tokens/getUrl: who asks (open API id and code) and what for. */
data class ECommerceChatBotBody(
    val openApiId: String,
    val openApiCode: String,
    val data: ECommerceChatBotData
)

/** The chat request of ECommerceChatBotBody: the method and its query. */
data class ECommerceChatBotData(
    val method: String,
    val query: String
)
