package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

/**
 * A null model or a missing label gives empty text.
 */
val LimitLabelMapper: (model: PickupCustomizationDataModel?) -> String = { model ->
    model?.limitLabel.orEmpty()
}
