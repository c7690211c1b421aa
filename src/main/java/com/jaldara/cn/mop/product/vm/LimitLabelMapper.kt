package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

/**
 * Unlike the other mappers, the model must be non-null; missing label gives empty text.
 */
val LimitLabelMapper: (model: PickupCustomizationDataModel) -> String = { model ->
    model.limitLabel.orEmpty()
}
