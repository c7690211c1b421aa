/*
 * Holds a user id and Location for the user_info part of a log record. Equality is value-based
 * over both fields, and hashCode mixes them with 31 so it stays consistent with equals.
 */
package com.jaldara.cn.account.common.log

import com.google.gson.annotations.SerializedName

class UserInfo(
        @SerializedName("id")          val id: String,
        @SerializedName("location")    val location: Location
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInfo) return false

    if (id != other.id) return false
    if (location != other.location) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + location.hashCode()
    return result
  }

  override fun toString(): String {
    return "UserInfo(id=$id, location=$location)"
  }

}
