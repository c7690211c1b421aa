/*
 * Wraps a string-taking callback as a function object, forwarding each id unchanged.
 */
package com.jaldara.cn.mop.search.activity

internal class ConfirmCallback(private val onConfirm: (String) -> Unit) : Function1<String, Unit> {
  override fun invoke(id: String) {
    onConfirm(id)
  }
}
