/*
 * Handles the result of sending a low-risk SMS code. Both outcomes are tracked first. On success,
 * it clears the sheet's verify flag and timers, then shows a dialog whose text has a masked phone
 * number in bold black. On failure, it defers to the fragment's handleError.
 */
package com.jaldara.cn.giftcard.ui.order

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.MainApplication
import app.giftcard.download.EventTracker
import app.peltebex.MfaDialogs
import com.jaldara.cn.giftcard.R

/**
 * SMS sent callback that handles the verification code result.
 */
class SmsSentCallback(
    private val fragment: SRKitPurchaseBottomSheetDialogFragment
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // The event is logged before branching, so both success and failure are recorded.
        EventTracker.trackEventWithPair("log_srkit_purchase_low_risk_send_sms", "result" to success)
        if (success) {
            fragment.isVerify = false
            fragment.mTimerDisposables.clear()

            val userInfo = MainApplication.getInstance()
                .session
                .cellphone
            // Characters at indices 3 to 6 are replaced by " *** ", keeping the first three and
            // everything from index 7. The cellphone string needs at least 7 characters.
            val phone = userInfo.replaceRange(3, 7, " *** ").toString()
            val text = fragment.resources.getString(R.string.srkit_low_risk_content)
            // Every "%@" is replaced, but only the first occurrence gets the spans below.
            val finalText = text.replace("%@", phone)
            val spannableString = SpannableStringBuilder(finalText)
            val styleSpan = StyleSpan(Typeface.BOLD)
            val styleSpan1 = ForegroundColorSpan(Color.BLACK)
            // The phone is highlighted where "%@" was.
            val offset = text.indexOf("%@")
            // Without a placeholder, the dialog shows plain text.
            if (offset >= 0) {
                spannableString.setSpan(styleSpan1, offset, offset + phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(styleSpan, offset, offset + phone.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // with(MfaDialogs) brings the showLowRiskDialogInFragment extension into scope.
            with(MfaDialogs) {
                fragment.showLowRiskDialogInFragment(
                    fragment.resources.getString(R.string.srkit_low_risk_title),
                    spannableString
                )
            }
        } else {
            fragment.handleError()
        }
    }
}
