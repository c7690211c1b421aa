/*
 * Rx Action whose run does nothing, usable as a no-op callback.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Action

private object EmptyAction : Action {
  override fun run() {
    // Nothing
  }

}
