/*
 * Handles the add-card response. On success it does not store anything itself: it requests the
 * card with getMsrCard and passes that result to MsrCardResponseConsumer, so the progress overlay
 * stays up until the second call ends. On failure it hides the overlay and turns the server's
 * error code into a snackbar message. Both requests run on the io scheduler, and their results
 * arrive on the Android main thread.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.R
import com.jaldara.cn.services.model.ErrorBody
import com.jaldara.cn.account.common.model.msr.Card
import com.jaldara.cn.common.util.ApiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

internal class MsrAddCardResponseConsumer(val outer: MsrAddCardSubmitConsumer) : Consumer<Response<Card>> {
  override fun accept(res: Response<Card>) {
    if (res.isSuccessful) {
      // The follow-up call goes into the same disposables as the add-card call, and its request
      // body is built from the card number alone.
      outer.outer.disposables.add(outer.outer.mActivity.amsApiService.getMsrCard(ApiUtil.getAmsGetGiftOrMsrCardRequestBody(outer.outer.mActivity.vm.cardNumber))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(MsrCardResponseConsumer(this), object : Consumer<Throwable> {
            // If the lookup fails after a successful add, it is still reported as a failed add,
            // and the overlay is hidden here.
            override fun accept(throwable: Throwable) {
              outer.outer.sendGaEvent("MSR", "Add MSR card", "Add card - Failed to add MSR card")
              outer.outer.dismissProgressOverlay(outer.outer.mActivity)
              outer.outer.handleNetworkException(outer.outer.mActivity, outer.outer.mRoot)
            }
          }))
    }else {
      outer.outer.dismissProgressOverlay(outer.outer.mActivity)
      // A null anywhere in the chain (unparsed body, no error, no code) gives null, which falls to
      // err_general; for example, code 106 shows err_msr_add_card_106.
      when (ApiUtil.convertErrorBody(outer.outer.mActivity.msrApiRetrofit, ErrorBody::class.java, res.errorBody())?.error?.code?.toInt()) {
        104 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_104))
        105 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_105))
        106 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_106))
        108 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_108))
        // Code 5000 reuses the 105 message.
        5000 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_105))
        402 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_402))
        3008 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_3008))
        3010 -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_msr_add_card_3010))
        else -> outer.outer.showMessageOnSnackbar(outer.outer.mCoordinatorRoot, outer.outer.mActivity.getString(R.string.err_general))
      }
    }
  }
}
