/*
 * Holds an optional layout string, tag and content list.
 */
package com.jaldara.cn.obletor.home.network.data

data class StarCrush(
  val layout: String? = null,
  val tag: CrushTag? = null,
  val list: List<CrushContent>? = null
)
