/*
 * Re-applies one payment row's visibility whenever the fold state changes. The holder combines the
 * current fold state with this method's fold flag.
 */
package com.jaldara.cn.mop.ui

import android.view.View

import androidx.databinding.Observable

import com.jaldara.cn.services.model.PayMethod

internal class PaymentVisibilityListener(
    private val view: View,
    private val holder: PickupCheckoutPaymentHolder,
    private val method: PayMethod
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        view.visibility = holder.visibilityOf(method.foldFlag)
    }
}
