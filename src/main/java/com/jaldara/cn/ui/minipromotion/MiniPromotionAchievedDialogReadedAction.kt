package com.jaldara.cn.ui.minipromotion

import io.reactivex.functions.Action

/**
 * Empty completion action used when marking as read
 */
internal object MiniPromotionAchievedDialogReadedAction: Action {
  /**
   * Does nothing; marking as read needs no completion handling, only a non-null Action.
   */
  override fun run() {}
}
