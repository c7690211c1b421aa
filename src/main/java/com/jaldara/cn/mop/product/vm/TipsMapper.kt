/*
 * Gives a model's tips, or empty text when the model or tips are null.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val TipsMapper: (model: PickupCustomizationDataModel?) -> String = { model ->
    model?.tips.orEmpty()
}
