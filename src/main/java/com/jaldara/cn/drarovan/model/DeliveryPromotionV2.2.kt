package com.jaldara.cn.drarovan.model

/**
 * On duplicate keys the right-hand map wins over saBase; a null map counts as empty.
 */
val DeliveryPromotionV2.clickTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saEvent ?: mapOf())

val DeliveryPromotionV2.expoTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saExpo ?: mapOf())
