/*
 * Predicate over a possibly null model, reading its free-gift flag through toBooleanOrFalse.
 */
package com.jaldara.cn.mop.product.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val FreeGiftFilter: (model: PickupCustomizationDataModel?) -> Boolean = { model ->
    model?.isFreeGift.toBooleanOrFalse()
}
