/*
 * Acts as a function returning a fresh CompositeDisposable per call.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import io.reactivex.disposables.CompositeDisposable

object RevampRechargeGiftCardFactory : () -> CompositeDisposable {

  override fun invoke() = CompositeDisposable()

}
