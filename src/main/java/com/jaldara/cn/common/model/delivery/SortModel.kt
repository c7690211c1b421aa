/*
 * Pairs a display name with the letter it sorts under.
 */
package com.jaldara.cn.common.model.delivery

data class SortModel(
    //显示数据拼音的首字母
    val letter: String,
    val name: String
)
