/*
 * Reads a model's price as an Int through intOrZero, with the model possibly null.
 */
package com.jaldara.cn.mop.product.vm

import app.util2.intOrZero
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val PriceMapper: (model: PickupCustomizationDataModel?) -> Int = { model ->
    model?.price.intOrZero()
}
