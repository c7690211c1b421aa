/*
 * Gives a model's unavailable message, keeping null for a null model or message.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val UnavailableMessageMapper: (model: PickupCustomizationDataModel?) -> String? = { model ->
    model?.unavailableMessage
}
