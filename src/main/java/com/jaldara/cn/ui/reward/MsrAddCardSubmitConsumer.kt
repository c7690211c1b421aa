/*
 * Runs on each submit: shows the progress overlay, builds AddCardData from the card number, pin
 * and live-card flag, and sends addCard on the io scheduler. The result is delivered on the main
 * thread to MsrAddCardResponseConsumer or MsrAddCardErrorConsumer, and each of these hides the
 * overlay on its own paths.
 */
package com.jaldara.cn.ui.reward

import com.jaldara.cn.account.common.model.msr.AddCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class MsrAddCardSubmitConsumer(val outer: MsrAddCardDecorator) : Consumer<Unit> {
  override fun accept(it: Unit) {
    outer.showProgressOverlay(outer.mActivity)
    outer.d("Card Number ${outer.mActivity.vm.cardNumber}")
    // Only whether a pin was entered is passed to d, never the pin itself.
    outer.d("Card pin entered: ${outer.mActivity.vm.pin.isNotEmpty()}")
    outer.d("Is Set to live card ${outer.mActivity.vm.isSetAsLiveCard}")
    val data = AddCardData(outer.mActivity.vm.cardNumber, outer.mActivity.vm.pin, outer.mActivity.vm.isSetAsLiveCard)
    outer.disposables.add(outer.mActivity.msrApiService.addCard(data)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(MsrAddCardResponseConsumer(this), MsrAddCardErrorConsumer(this)))
  }
}
