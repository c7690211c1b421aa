/*
 * Handles the card lookup that follows a successful add. Whatever the outcome, it restarts the
 * rewards job and hides the progress overlay. On success it stores the card locally with the
 * live-card flag, returns is_live and card_number to the caller with RESULT_OK, and finishes. On
 * failure it shows an error dialog that autoDismiss and cancelable settings leave exitable only
 * through OK.
 */
package com.jaldara.cn.ui.reward

import android.app.Activity
import android.content.Intent
import com.jaldara.cn.R
import com.jaldara.cn.account.common.model.AmsGetMsrCardResponseBody
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer
import retrofit2.Response

internal class MsrCardResponseConsumer(val outer: MsrAddCardResponseConsumer) : Consumer<Response<AmsGetMsrCardResponseBody>> {
  override fun accept(res: Response<AmsGetMsrCardResponseBody>) {
    outer.outer.outer.mActivity.executor.startRewardsJob()
    outer.outer.outer.dismissProgressOverlay(outer.outer.outer.mActivity)
    if (res.isSuccessful) {
      outer.outer.outer.sendGaEvent("MSR", "Add MSR card", "Add card - Successfully add MSR card")
      // Both body and its data must be non-null here; if either is null, a NullPointerException is
      // thrown before the result is set.
      outer.outer.outer.mActivity.vm.saveCard(res.body()!!.data!!.toData_(), outer.outer.outer.mActivity.vm.getIsSetAsLiveCard())
      outer.outer.outer.mActivity.setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("is_live", outer.outer.outer.mActivity.vm.getIsSetAsLiveCard())
        putExtra("card_number", outer.outer.outer.mActivity.vm.cardNumber)
      })
      outer.outer.outer.mActivity.finish()
    }else {
      outer.outer.outer.sendGaEvent("MSR", "Add MSR card", "Add card - Failed to add MSR card")
      UiUtil.getMdBuilder(outer.outer.outer.mActivity)
          .title(outer.outer.outer.mActivity.getString(R.string.Error))
          .content(outer.outer.outer.mActivity.getString(R.string.msrac_s1_0))
          .positiveText(outer.outer.outer.mActivity.getString(R.string.OK))
          .onPositive(MsrAddCardErrorDialogListener(this))
          .autoDismiss(false)
          .cancelable(false)
          .show()
    }
  }
}
