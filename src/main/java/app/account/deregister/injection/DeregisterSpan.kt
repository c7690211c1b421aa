/*
 * Draws a text span as bold, green, non-underlined text. When the span is tapped, it opens the
 * message's URL through DeepLinkManager using the hosting activity.
 */
package app.account.deregister.injection

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.account.R
import com.jaldara.cn.account.provision.model.DeregisterMessage
import dagger.hilt.android.internal.managers.ViewComponentManager

class DeregisterSpan(private val context: Context, private val message: DeregisterMessage?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only a Hilt fragment context carries the hosting activity as its base context
        val baseContext = (context as? ViewComponentManager.FragmentContextWrapper)?.baseContext
        // With any other context type, the tap does nothing.
        if (baseContext != null) {
            // A null message or null URL passes an empty string to the deep-link handler.
            DeepLinkManager.handleDeepLink(baseContext as Activity, message?.url ?: "")
        }
    }

    override fun updateDrawState(ds: TextPaint){
        // Calling super first applies the default clickable styling, and the lines below then
        // replace its underline, color and typeface.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(context, R.color.msr_green)
        ds.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    }
}
