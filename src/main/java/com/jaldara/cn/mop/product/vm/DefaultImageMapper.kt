/*
 * Maps a customization model to its default image, or an empty string when either is missing.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel

val defaultImageMapper: (PickupCustomizationDataModel?) -> String = { it?.defaultImage ?: "" }
