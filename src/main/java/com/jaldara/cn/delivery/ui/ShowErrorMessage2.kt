/*
 * Shows a throwable's message, or an empty string if it is null.
 */
package com.jaldara.cn.delivery.ui

import app.common.request.showErrorMessage

object ShowErrorMessage2 : (Throwable) -> Unit {

  override fun invoke(t: Throwable) {
    showErrorMessage(t.message ?: "")
  }
}
