/*
 * Gives a model's name, or empty text when the model or name is null.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val NameMapper: (model: PickupCustomizationDataModel?) -> String = { model ->
    model?.name.orEmpty()
}
