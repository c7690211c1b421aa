/*
 * A clickable text span that opens its URL in the JS-bridge WebView. It titles the page from a
 * string resource and passes the "termAndFAQ" group. It draws itself without an underline, in the
 * b1 text size and the app green colour. These settings replace what super.updateDrawState applied
 * to the paint.
 */
package app.home.privacy

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.home.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

@NBSInstrumented
class PrivacyLinkSpan(
    private val activity: Activity,
    private val titleRes: Int,
    private val url: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            context = activity,
            title = activity.getString(titleRes),
            targetUrl = url,
            group = "termAndFAQ"
        )
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
        paint.textSize =
            activity.resources.getDimensionPixelSize(R.dimen.appres_text_size_b1).toFloat()
        paint.color = ContextCompat.getColor(activity, R.color.appres_starbucks_app_green)
    }
}
