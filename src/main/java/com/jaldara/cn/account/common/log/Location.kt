/*
 * Pairs an area code with a Coordinate under Gson JSON names. Equality and hash cover both fields,
 * so Coordinate's own equals and hashCode decide whether two locations match.
 */
package com.jaldara.cn.account.common.log

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.address.model.Coordinate

class Location(
        @SerializedName("adcode")      val adcode: String,
        @SerializedName("coordinate")  val coordinate: Coordinate
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Location) return false

    if (adcode != other.adcode) return false
    if (coordinate != other.coordinate) return false

    return true
  }

  override fun hashCode(): Int {
    var result = adcode.hashCode()
    result = 31 * result + coordinate.hashCode()
    return result
  }

  override fun toString(): String {
    return "Location(adcode=$adcode, coordinate=$coordinate)"
  }
}
