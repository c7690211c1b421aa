/*
 * Gives a model's introduction, or empty text when the model or introduction is null.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val IntroductionMapper: (model: PickupCustomizationDataModel?) -> String = { model ->
    model?.introduction.orEmpty()
}
