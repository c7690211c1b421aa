/*
 * Holds a widget's display text and button fields; all nullable, with isShowArrowHead defaulting
 * to 0.
 */
package com.jaldara.cn.obletor.home.network.data

data class WidgetContentInfo(
        val btnDpLink: String? = null,
        val btnTitle: String? = null,
        val subTitle: String? = null,
        val title: String? = null,
        val btnImg: String? = null,
        val isShowArrowHead:Int?=0

)
