/*
 * Keeps one plain payment row's radio button in step with the selected pay method. Each time the
 * observed id changes, it re-checks the row against this row's own method code and has the holder
 * re-apply the zero-pay enabled state.
 */
package com.jaldara.cn.mop.ui

import android.view.View
import android.widget.RadioButton

import androidx.databinding.Observable

import app.common.request.PayMethodHelper

import com.jaldara.cn.mop.R
import com.jaldara.cn.services.model.PayMethod

internal class PaymentCheckedListener(
    private val view: View,
    private val holder: PickupCheckoutPaymentHolder,
    private val method: PayMethod
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        val radioButton = view.findViewById<RadioButton>(R.id.paymentOption)
        radioButton.isChecked =
            PayMethodHelper.isPaymentMethodMatch(
                holder.mVm.selectedPayMethodId.get(),
                method.paymentMethodCode
            )
        holder.updateSvcOptionState(view)
    }
}
