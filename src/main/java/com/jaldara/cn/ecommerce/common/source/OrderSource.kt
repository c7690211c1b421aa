package com.jaldara.cn.ecommerce.common.source

/**
 * Where an e-commerce order comes from, as the chat bot channel of the order detail screen:
 * star redemption orders, customized products and common orders each open their own channel.
 */
object OrderSource {
    enum class Star(val code: String) {
        ORDER("EC_STAR_ORDER")
    }

    enum class Customize(val code: String) {
        ORDER("EC_CUSTOMIZE_ORDER")
    }

    enum class Common(val code: String) {
        ORDER("EC_ORDER")
    }
}
