/*
 * Plays a sound, then shows a yes/not-yet dialog; only the positive button has a handler, and it
 * asks the activity's view model to update the order status.
 */
package com.jaldara.cn.mop.ui

import com.jaldara.cn.R
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

class PickupDialogConsumer(val activity: PickupReceiptActivity) : Consumer<Unit> {
  override fun accept(it: Unit) {
    SoundUtil.playSound(0)
    UiUtil.getMdBuilder(activity)
      .content(R.string.picked_dialog_content)
      .positiveText(R.string.picked_dialog_yes)
      .negativeText(R.string.picked_dialog_not_yet)
      .onPositive { _, _ ->
        activity.vm.updateStatus(0)
      }
      .show()
  }
}
