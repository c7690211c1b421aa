/*
 * Takes a model's first icon URL, or an empty string when the model, list or first entry is
 * missing.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val iconUrlsMapper: (PickupCustomizationDataModel?) -> String = {
    it?.iconUrls?.firstOrNull() ?: ""
}
