/*
 * Singleton RxJava Action whose run returns immediately with no effect.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Action

object AnimProgressAction : Action {
  override fun run() {
  }
}
