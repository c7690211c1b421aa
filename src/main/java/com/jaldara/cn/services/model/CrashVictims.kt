/*
 * Matches a device info map against one manufacturer and the OS versions listed for it.
 */
package com.jaldara.cn.services.model

data class CrashVictims(
  val manufacturer: String,
  val models: List<String> = arrayListOf(),
  val osVers: List<String> = arrayListOf()
) {

  fun isVictim(info: Map<String, String>): Boolean {
    // Manufacturer compares case-insensitively; an empty osVers list never matches.
    return info["manufacturer"]?.uppercase() == manufacturer.uppercase() &&
        osVers.filter { info["osVersion"]?.trim() == it.trim() }.isNotEmpty()
  }
}
