/*
 * Carries a single untyped, nullable tasteMappings value, so any object or null is accepted.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

data class GoTasteRequest(
    val tasteMappings: Any?
)
