/*
 * One city row keyed by a letter, with a mutable selected flag.
 */
package com.jaldara.cn.services.address.model

data class MapAddressChooseCitySortModel(
    val letter: String,
    val name: String,
    var isSelected: Boolean // 当前城市选中的状态
)
