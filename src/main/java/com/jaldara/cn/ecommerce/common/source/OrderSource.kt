package com.jaldara.cn.ecommerce.common.source

/**
 * Where an e-commerce order comes from, as the chat bot is told it: star-redeem orders, customised
 * orders (SALE with subType "1") and all other orders. Each source has one ORDER entry whose code
 * is sent as the chat bot channel (client id) when the order detail opens the chat.
 */
object OrderSource {

    enum class Star(val code: String) {
        ORDER("ecommerce_star_order")
    }

    enum class Customize(val code: String) {
        ORDER("ecommerce_customize_order")
    }

    enum class Common(val code: String) {
        ORDER("ecommerce_common_order")
    }
}
