package com.jaldara.cn.mop.product.vm

import app.shared.main.common.util.toBooleanOrFalse
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

/**
 * A null model yields false; otherwise both available and inShelf must be true.
 */
val isAvailableInShelf: (PickupCustomizationDataModel?) -> Boolean = {
        it?.available().toBooleanOrFalse() && it?.inShelf().toBooleanOrFalse()
    }
