/*
 * Holds the activity list, which defaults to empty rather than null.
 */
package com.jaldara.cn.obletor.home.network.data

data class StarActivity(
  val activity: List<ActivityModel>? = emptyList()
)
