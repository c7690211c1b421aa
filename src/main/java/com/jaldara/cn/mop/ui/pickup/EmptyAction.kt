/*
 * A single shared no-argument function that does nothing, for no-op callbacks.
 */
package com.jaldara.cn.mop.ui.pickup

internal object EmptyAction : Function0<Unit> {
  override fun invoke() {}
}
