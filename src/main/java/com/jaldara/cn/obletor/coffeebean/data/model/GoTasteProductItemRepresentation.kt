package com.jaldara.cn.obletor.coffeebean.data.model

import j.k.k_2

/**
 * Default isSelected and isShowingMore holders are created fresh per instance, never shared.
 */
data class GoTasteProductItemRepresentation(
        val groupTitle: String?,
        val product: GoTasteModel.Product?,
        val isSelected: k_2 = k_2(false),
        val isShowingMore: k_2 = k_2(false),
        val selectedListener: ((GoTasteProductItemRepresentation) -> Unit)? = null,
        val showGroupTitle: Boolean = false
)
