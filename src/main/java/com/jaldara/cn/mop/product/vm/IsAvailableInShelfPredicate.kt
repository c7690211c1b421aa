/*
 * True when both available() and inShelf() give true through toBooleanOrFalse. Because of &&,
 * inShelf is skipped when the availability check is false.
 */
package com.jaldara.cn.mop.product.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val isAvailableInShelf: (PickupCustomizationDataModel?) -> Boolean = {
        it?.available().toBooleanOrFalse() && it?.inShelf().toBooleanOrFalse()
    }
