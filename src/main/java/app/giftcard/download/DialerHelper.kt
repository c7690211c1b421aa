/*
 * Holds two unrelated helpers that share no state: one opens the system dialer prefilled with a
 * fixed number, and one builds bold-styled refund-failure text from string resources.
 */
package app.giftcard.download

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import com.jaldara.cn.giftcard.R

object DialerHelper {

    fun dialHotline(context: Context) {
        val pm = context.packageManager
        // Skips devices without telephony; ACTION_DIAL only prefills the dialer, and a launch
        // failure is printed rather than thrown.
        val hasTelephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        if (hasTelephony) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:4000000000")
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun buildRefundFailureText(context: Context, transactionId: String?): Spanned {
        val text = if (transactionId != null) {
            // Expects at least 8 characters: a 12-character id shows indices 4 to 11 in bold.
            context.getString(R.string.trans_timeout_refund_failure_prefix) +
                    "<b>" + transactionId.substring(transactionId.length - 8, transactionId.length) + "</b>" +
                    context.getString(R.string.trans_timeout_refund_failure_suffix)
        } else {
            context.getString(R.string.trans_timeout_refund_failure_no_id)
        }
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}
