/*
 * Bundles an optional group title and product with observable flags and an optional callback that
 * receives the item itself.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

import androidx.databinding.ObservableBoolean

data class GoTasteProductItemRepresentation(
        val groupTitle: String?,
        val product: GoTasteModel.Product?,
        val isSelected: ObservableBoolean = ObservableBoolean(false),
        val isShowingMore: ObservableBoolean = ObservableBoolean(false),
        val selectedListener: ((GoTasteProductItemRepresentation) -> Unit)? = null,
        val showGroupTitle: Boolean = false
)
