/*
 * Describes a button by its label, an active flag and a no-argument click callback.
 */
package com.jaldara.cn.account.order.entry.pending

data class ActionButton(
  val text: String,
  val active: Boolean,
  val clickAction: () -> Unit
)
