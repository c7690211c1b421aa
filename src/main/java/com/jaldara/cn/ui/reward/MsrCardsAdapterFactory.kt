/*
 * Each call builds a new MsrDormantCardsAdapter whose wake callback forwards card numbers to the
 * decorator's wakeCard.
 */
package com.jaldara.cn.ui.reward

internal class MsrCardsAdapterFactory(val outer: MsrCardsDecorator) : () -> MsrDormantCardsAdapter {
  override fun invoke(): MsrDormantCardsAdapter {
    return MsrDormantCardsAdapter(outer.mActivity, outer.mFragment.vm, outer.mPicasso, MsrCardsWakeCardFunction(this))
  }
}
