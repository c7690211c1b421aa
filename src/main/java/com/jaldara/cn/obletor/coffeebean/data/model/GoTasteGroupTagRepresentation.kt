package com.jaldara.cn.obletor.coffeebean.data.model

import j.k.k_2

/**
 * The isSelected default is built per instance, so tags never share one.
 */
data class GoTasteGroupTagRepresentation(
    val title: String?,
    val isSelected: k_2 = k_2(false),
    val selectedListener: ((GoTasteGroupTagRepresentation) -> Unit)? = null,
)
