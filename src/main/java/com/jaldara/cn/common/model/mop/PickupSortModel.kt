/*
 * Immutable value pairing a letter with two names, nameZh and nameEn.
 */
package com.jaldara.cn.common.model.mop

data class PickupSortModel(
    val letter: String,
    val nameZh: String,
    val nameEn: String
)
