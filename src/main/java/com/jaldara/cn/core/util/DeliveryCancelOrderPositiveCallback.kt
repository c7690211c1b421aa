package com.jaldara.cn.core.util

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.composite.GaProvider

/** "Cancel order" on the delivery cancel confirmation: reported, then the caller cancels. */
internal class DeliveryCancelOrderPositiveCallback(private val gaProvider: GaProvider, private val onPositiveCb: () -> Unit) : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    gaProvider.sendGaEvent(GaProvider.CATEGORY_DELIVERY, "Cancel order confirmation", "Cancel order")
    onPositiveCb()
  }
}
