/*
 * Hides the fragment's progress indicator, then makes its layout visible if it exists.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import android.view.View

class ShowLayoutAction(private val fragment: RevampRechargeGiftCardFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideProgress()
        fragment.layout?.visibility = View.VISIBLE
    }
}
