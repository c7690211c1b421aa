/*
 * Maps a customization model to its id, or an empty string when either is null.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val idMapper: (PickupCustomizationDataModel?) -> String = { it?.id ?: "" }
