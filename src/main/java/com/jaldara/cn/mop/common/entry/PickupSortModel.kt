/*
 * Holds an index letter plus optional nameZh and nameEn values for a sorted list.
 */
package com.jaldara.cn.mop.common.entry

data class PickupSortModel(
        val letter: String,            // 显示数据拼音的首字母
        val nameZh: String?,             // 显示的数据
        val nameEn: String?
)
