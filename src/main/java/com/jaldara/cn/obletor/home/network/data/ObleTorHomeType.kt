/*
 * Lists the home section types, each with a fixed string value.
 */
package com.jaldara.cn.obletor.home.network.data

enum class ObleTorHomeType(val value: String) {
  STARDASH("starDash"),
  STARCRUSH("starCrush"),
  ACTIVITYCARD("starActivity"),
  COFFEEBEAN("coffeeBean"),
  EXPLORESTORE("exploreStore"),
  MEMBER("member"),
  TASKCENTER("taskCenter")
}
