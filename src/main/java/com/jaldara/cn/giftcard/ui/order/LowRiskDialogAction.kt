/*
 * Handles the outcome of sending a verification code. On true it builds the low-risk message with
 * a masked phone number set in bold black and shows it through MfaDialogs. On false it goes to the
 * fragment's error handling.
 */
package com.jaldara.cn.giftcard.ui.order

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.MainApplication
import app.peltebex.MfaDialogs
import com.jaldara.cn.giftcard.R

class LowRiskDialogAction(
    private val fragment: OrderPurchaseBottomSheetDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(isPayConfirm: Boolean) {
        if (isPayConfirm) {
            // The skip flag is reset and running timers are dropped before the dialog opens.
            fragment.isMfaLowRiskSkipped = false
            fragment.mTimerDisposables.clear()
            // Mask the middle digits of the phone number
            val phoneNumberHead = MainApplication.instance.session.cellphone.replaceRange(3, 7, " *** ").toString()
            val strLowRiskRaw = fragment.resources.getString(R.string.srkit_low_risk_content)
            // The index is read before the replacement, so the spans start where the placeholder
            // began. replace substitutes every %@, but only the first one is highlighted.
            val numberStart = strLowRiskRaw.indexOf("%@")
            val strLowRisk = strLowRiskRaw.replace("%@", phoneNumberHead)
            val spannableString = SpannableString(strLowRisk)
            val bold = StyleSpan(Typeface.BOLD)
            val styleSpan = ForegroundColorSpan(Color.BLACK)
            if (numberStart >= 0) {
                // The highlight lands on the number at the index where %@ sat in the text; text
                // without %@ gets no highlight.
                spannableString.setSpan(styleSpan, numberStart, phoneNumberHead.length + numberStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(bold, numberStart, phoneNumberHead.length + numberStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            with(MfaDialogs) { fragment.showLowRiskDialogInFragment(fragment.resources.getString(R.string.srkit_low_risk_title), spannableString) }
        } else {
            fragment.handleError()
        }
    }
}
