/*
 * Builds the passcode overrun tip by putting a fixed phone number into the localized text and
 * coloring that number.
 */
package app.account.passcode.tips

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util2.getLocalizedString
import com.jaldara.cn.account.R

object PassCodeTips {
    fun buildOverrunTips(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(getLocalizedString(R.string.account_pass_code_tips_overrun).replace("%s", "400-555-0100"))
            val index = this.indexOf("400-555-0100")
            // The end offset 12 matches the inserted number's length, so exactly that number is
            // colored.
            setSpan(ForegroundColorSpan(Color.parseColor("#00754A")), index, index + 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
