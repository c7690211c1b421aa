/*
 * A titled tag with an observable selected flag, initially false.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

import androidx.databinding.ObservableBoolean

data class GoTasteGroupTagRepresentation(
    val title: String?,
    val isSelected: ObservableBoolean = ObservableBoolean(false),
    val selectedListener: ((GoTasteGroupTagRepresentation) -> Unit)? = null,
)
