/*
 * Shared no-op default for close callbacks; invoking it does nothing.
 */
package com.jaldara.cn.baseui.tag

/**
 * 关闭按钮不设置回调事件
 */
object EmptyCloseAction : () -> Unit {
  override fun invoke() {

  }
}
