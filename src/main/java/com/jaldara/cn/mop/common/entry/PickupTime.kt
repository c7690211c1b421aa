/*
 * Groups one Hour with the list of Minutes entries under it.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.drarovan.model.Hour

data class PickupTime(
    val hour: Hour,
    val minutes: List<Minutes>
)
