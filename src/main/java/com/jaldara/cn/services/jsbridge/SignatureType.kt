/*
 * Maps each signature kind to the string tag it carries.
 */
package com.jaldara.cn.services.jsbridge

enum class SignatureType(val type: String) {
    MOP_SIGNATURE("mopBff"),
    MOD_SIGNATURE("modBff"),
    APP_SIGNATURE(""),
    ECOMMERCE_SIGNATURE("eCommerceBff"),
    OTHER("other")
}
