package com.jaldara.cn.core.util

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.composite.GaProvider

/** "Wait" on the delivery cancel confirmation: the order stays, and the choice is reported. */
internal class DeliveryCancelOrderNegativeCallback(private val gaProvider: GaProvider) : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    gaProvider.sendGaEvent(GaProvider.CATEGORY_DELIVERY, "Cancel order confirmation", "Wait")
  }
}
