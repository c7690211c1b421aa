/*
 * Submits an order payment through the fragment's BFF service and routes the outcome back into the
 * fragment's UI. On a successful call the response resultCode picks the path: success saves the
 * order id and shows the result, low risk saves the id and asks the presenter to verify before
 * showing a masked-phone MFA dialog, and high risk reveals the high-risk layout and dialog.
 * Missing order data, any other resultCode and a failed call end in showError.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.core.MainApplication
import app.peltebex.MfaDialogs
import app.mvvm.extension.resourceOf
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.OrderPayResult
import okhttp3.RequestBody

internal suspend fun orderPaymentCoroutine(fragment: RevampRechargeGiftCardFragment, requestBody: RequestBody) {
    val result = resourceOf {
        fragment.sRKitBffApiService.svcOrderPay(requestBody)
    }
    if (result.status == State.SUCCESS) {
        val response = result.data
        if (response != null && response.resultCode == OrderPayResult.SUCCESS.code) {
            val orderData = response.data
            if (orderData != null) {
                fragment.saveOrderId(orderData.id)
                fragment.showOrderResult(response)
            } else {
                fragment.showError()
            }
        } else if (response != null && response.resultCode == OrderPayResult.ERROR_LOW_RISK.code) {
            val orderData = response.data
            if (orderData != null) {
                fragment.saveOrderId(orderData.id)
                // The callback's Boolean decides the path: true clears isProcessing, starts the
                // countdown and shows the low-risk dialog, false shows the error.
                fragment.presenter.verifyLowRisk(fragment.rechargeAmount) { bln ->
                    if (bln) {
                        fragment.isProcessing = false
                        fragment.countdownTimer.start()
                        // replaceRange(3, 7, ...) swaps the characters at indices 3 to 6 for " ***
                        // ", so "12345678901" becomes "123 *** 8901"; a cellphone shorter than 7
                        // characters makes it throw.
                        val alias = (MainApplication.getInstance()).session.cellphone.replaceRange(3, 7, " *** ")
                        val raw = fragment.resources.getString(R.string.srkit_low_risk_content)
                        var text = raw.replace("%@", alias)
                        val lowRiskContent = SpannableString(text)
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        val styleExtra = ForegroundColorSpan(Color.BLACK)
                        // The alias sits where "%@" was in srkit_low_risk_content.
                        val start = raw.indexOf("%@")
                        // start is found in raw, and text is identical up to that point, so it
                        // marks where the alias begins; without a placeholder no span is set.
                        if (start >= 0) {
                            // Both spans cover exactly the alias, making the masked number black
                            // and bold; SPAN_EXCLUSIVE_EXCLUSIVE keeps them from growing over text
                            // inserted at their edges.
                            lowRiskContent.setSpan(styleExtra, start, start + alias.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            lowRiskContent.setSpan(boldSpan, start, start + alias.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        with(MfaDialogs) { fragment.showLowRiskDialogInFragment(fragment.resources.getString(R.string.srkit_low_risk_title), lowRiskContent) }
                    } else {
                        fragment.showError()
                    }
                }

            } else {
                fragment.showError()
            }
        } else if (response != null && response.resultCode == OrderPayResult.ERROR_HIGH_RISK.code) {
            // This path hides the progress indicator itself, then reveals highRiskLayout if it
            // exists before the high-risk dialog.
            fragment.hideProgress()
            fragment.highRiskLayout?.visibility = View.VISIBLE
            with(MfaDialogs) { fragment.showHighRiskDialogInFragment() }
        } else if (response != null) {
            fragment.showError()
        }
    } else {
        fragment.showError()
    }
}
