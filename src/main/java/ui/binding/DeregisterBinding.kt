/*
 * Sets view state from deregistration and member tier data: reason messages become one text with
 * tappable ranges, text is colored by tier, and views are shown or removed. The JvmName gives Java
 * callers a class named DeregisterBinding.
 */
@file:JvmName("DeregisterBinding")

package ui.binding

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.account.deregister.injection.DeregisterSpan
import app.account.deregister.injection.DeregisterReasonRepresentation
import app.core.MainApplication
import app.service.config.MemberTierConfig.MemberTier
import com.jaldara.cn.account.R

fun bindDeregisterMessages(view: TextView, representation: DeregisterReasonRepresentation?) {
    val app = MainApplication.getInstance()
    val spannableStringBuilder = SpannableStringBuilder()
    // A null representation or missing messages leaves the builder empty, so the view's text is
    // cleared.
    representation?.deregisterReason?.messages?.forEach { message ->
        val text = if (app.isLocaleEnabled()) message.cn else message.en
        if (message.url.isNullOrEmpty()) {
            spannableStringBuilder.append(text)
        } else {
            val deregisterSpan =
                DeregisterSpan(
                    view.context,
                    message
                )
            // The start offset is taken before appending so the span covers only this message; for
            // example, after a plain message of length 3, a linked message of length 4 gets the
            // span 3 to 7.
            val len = spannableStringBuilder.length
            spannableStringBuilder.append(text)
            spannableStringBuilder.setSpan(deregisterSpan, len, spannableStringBuilder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    view.highlightColor =
        ContextCompat.getColor(view.context, android.R.color.transparent)
    view.text = spannableStringBuilder
    // LinkMovementMethod routes touches to clickable spans in the text, so without it the linked
    // ranges would not respond.
    view.movementMethod = LinkMovementMethod.getInstance()
}

fun setLevelTextColor(textview: TextView, level: MemberTier) {
    // WELCOME uses a fixed color, and every other tier uses its own starColor resource.
    if (level == MemberTier.WELCOME) {
        textview.setTextColor(ContextCompat.getColor(textview.context, R.color.black_60))
    } else {
        textview.setTextColor(ContextCompat.getColor(textview.context, level.starColor))
    }
}

fun setVisibleOrGone(view: View, value: Boolean) {
    view.visibility =
        if (value) {
            View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            View.GONE
        }
}
