/*
 * Builds tracking maps from a Nudge, one for display and one for clicks.
 */
package com.jaldara.cn.obletor.home.network.data

fun Nudge.getTrackInfo(): Map<String, String> {
  return mapOf("content_type" to "${contentType ?: ""}")
}

fun Nudge.getClickTrackInfo(): Map<String, Any> {
  val base = saBase ?: emptyMap()
  val event = saEvent ?: emptyMap()
  // When a key appears in both maps, the saEvent value wins.
  return base + event
}
