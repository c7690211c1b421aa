/*
 * Supplies a new ConfirmDialogs instance on every call, never a shared one.
 */
package com.jaldara.cn.delivery.group.activity

import app.delivery.store.dialog.ConfirmDialogs

internal object CartHelperFactory : () -> ConfirmDialogs {
  override fun invoke(): ConfirmDialogs = ConfirmDialogs()
}
