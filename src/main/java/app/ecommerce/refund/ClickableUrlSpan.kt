/*
 * Makes a link span that opens its url with the given title in the JsBridge web view when tapped.
 * It draws the link in a fixed green without an underline.
 */
package app.ecommerce.refund

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider

@NBSInstrumented
class ClickableUrlSpan(private val context: Context,
                       private val url: String,
                       private val title: String) : URLSpan(url) {

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        (widget as? TextView)?.run {
            // The transparent highlight keeps the TextView from tinting the link's background
            // while it is pressed.
            this.highlightColor = this@ClickableUrlSpan.context.resources.getColor(R.color.transparent, null)
        }
        // With an empty url, no page opens, so a tap only changes the highlight colour.
        url.takeIf { it.isNotEmpty() }?.run {
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context,
                title,
                url,
                false,
                null,
                true,
                true,
                false,
                false,
                false,
                true,
                false,
                false,
                false
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // These are set after super, so they replace URLSpan's default link colour and underline.
        ds.color = context.resources.getColor(R.color.color_green_00A862, null)
        ds.isUnderlineText = false
    }
}
